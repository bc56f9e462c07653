/*
 * Positions and animates a formation's eleven cards. fadeOutAndRun zeroes the alpha of every given
 * card and of the chemistry layout, then posts a FadeRunnable to the main handler. That runnable
 * restores card alpha, reads 22 fractions for the formation key through parsePositions and
 * weightsFor, and moves the first eleven cards from the container's center to those spots. After a
 * delay it runs animateAlpha on the container and the optional bar, and the caller's callback is
 * tied to the container's animation. layoutCards places the cards directly from screen metrics and
 * labels each card from namesByKey, and both paths read the shared formation tables in AppGlobals.
 */
package app.cards

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.PointF
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import app.animation.AnimationUtils
import app.base.FragmentNavigator
import app.view.getCenterX
import app.view.getCenterY
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.RatingChemistryBar
import com.calsato.calsato21.helpers.`FormationsHelper$Exception`
import com.calsato.calsato21.helpers.`FormationsHelper$animate$3$Exception`
import com.calsato.calsato21.helpers.`FormationsHelper$animate$3$2$ArrayOutOfBoundsException`
import android.os.Handler
import app.ui.packopener.StringHelper
import app.animation.AnimationUtils as Handlers
import app.view.ResourceUtils
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.ScreenMetrics
import java.util.Objects

// Holds a list of decoded keys, hides cards before posting a fade-in task, and hashes cleaned-up strings.
class CardFader {
    /**
     * The thirty strings built in init, kept in index order.
     */
    val keys: List<String>

    init {
        // Every entry is decoded when the instance is created.
        val values = Array(30) { "" }
        // Each entry reads a fresh seed. The entry's argument is an empty string or a second
        // decode or unscramble call, chosen by whether seed times a small factor leaves a
        // remainder when divided by seed. That argument then goes to decode with the entry's own
        // number. A seed of 0 makes the remainder throw ArithmeticException, which aborts
        // construction.
        var seed = StringHelper.seed()
        values[0] = StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decode("", 118), 943)
        seed = StringHelper.seed()
        values[1] = StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.unscramble(93, ""), 97)
        seed = StringHelper.seed()
        values[2] = StringHelper.decode(if (seed * 2 % seed == 0) "" else StringHelper.unscramble(58, ""), 4)
        seed = StringHelper.seed()
        values[3] = StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decode("", 52), -14)
        seed = StringHelper.seed()
        values[4] = StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.unscramble(89, "") else "", 44)
        seed = StringHelper.seed()
        values[5] = StringHelper.decode(if (seed * 4 % seed != 0) StringHelper.decode("", 2) else "", -52)
        seed = StringHelper.seed()
        values[6] = StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decode("", 22), 5)
        seed = StringHelper.seed()
        values[7] = StringHelper.decode(if (seed * 4 % seed == 0) "" else StringHelper.unscramble(62, ""), 189)
        seed = StringHelper.seed()
        values[8] = StringHelper.decode(if (seed * 4 % seed != 0) StringHelper.decode("", 47) else "", 145)
        seed = StringHelper.seed()
        values[9] = StringHelper.decode(if (seed * 4 % seed != 0) StringHelper.decode("", 55) else "", 1591)
        seed = StringHelper.seed()
        values[10] = StringHelper.decode(if (seed * 4 % seed != 0) StringHelper.unscramble(56, "") else "", 759)
        seed = StringHelper.seed()
        values[11] = StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decode("", 42), 7)
        seed = StringHelper.seed()
        values[12] = StringHelper.decode(if (seed * 2 % seed == 0) "" else StringHelper.unscramble(105, ""), 14)
        seed = StringHelper.seed()
        values[13] = StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decode("", 76), 2773)
        seed = StringHelper.seed()
        values[14] = StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.decode("", 111) else "", 3)
        seed = StringHelper.seed()
        values[15] = StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.unscramble(33, "") else "", 525)
        seed = StringHelper.seed()
        values[16] = StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decode("", 80), 180)
        seed = StringHelper.seed()
        values[17] = StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.unscramble(16, "") else "", -28)
        seed = StringHelper.seed()
        values[18] = StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.unscramble(94, "") else "", 5)
        seed = StringHelper.seed()
        values[19] = StringHelper.decode(if (seed * 4 % seed == 0) "" else StringHelper.decode("", 80), 119)
        seed = StringHelper.seed()
        values[20] = StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.unscramble(76, "") else "", 5)
        seed = StringHelper.seed()
        values[21] = StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.unscramble(9, "") else "", -13)
        seed = StringHelper.seed()
        values[22] = StringHelper.decode(if (seed * 4 % seed != 0) StringHelper.unscramble(59, "") else "", 855)
        seed = StringHelper.seed()
        values[23] = StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.decode("", 98) else "", 1275)
        seed = StringHelper.seed()
        values[24] = StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.decode("", 113) else "", -42)
        seed = StringHelper.seed()
        values[25] = StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decode("", 100) else "", 819)
        seed = StringHelper.seed()
        values[26] = StringHelper.decode(if (seed * 4 % seed != 0) StringHelper.decode("", 45) else "", 138)
        seed = StringHelper.seed()
        values[27] = StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.decode("", 81) else "", -40)
        seed = StringHelper.seed()
        values[28] = StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.unscramble(11, "") else "", 645)
        seed = StringHelper.seed()
        values[29] = StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decode("", 44), 53)
        // The spread operator copies the array's 30 values into the read-only list.
        keys = listOf(*values)
    }

    /**
     * excludeIds is handed to the runnable as the formation key it looks up, so it must be a key
     * of the formations' weight table. The defaults for chemistryBar and callback let refreshCards
     * run with no bar and a callback that does nothing.
     */
    fun fadeOutAndRun(
        cardPositions: List<CardWithPosition>,
        excludeIds: String,
        chemistryLayout: ViewGroup,
        chemistryBar: RatingChemistryBar? = null,
        callback: () -> Unit = {}
    ) {
        val firstGuard = Integer.parseInt("0")
        var handler: Handler? = null
        for (item in (if (firstGuard != 0) null else cardPositions)!!) {
            // Integer.parseInt("0") is 0, so step ends as 4 and card is the item. Each item,
            // including any past the eleventh, goes to alpha 0, and FadeRunnable later restores it
            // without moving it.
            val step: Int
            var card: ViewGroup?
            if (Integer.parseInt("0") != 0) {
                step = 10
                card = null
            } else {
                card = item
                step = 4
            }
            if (step == 0) {
                card = null
            }
            card!!.alpha = 0F
        }
        // The layout stays hidden until the animateAlpha call that FadeRunnable makes after its
        // delay.
        chemistryLayout.alpha = 0F

        // The fade-in itself runs later on the main handler.
        val task: Runnable?
        if (Integer.parseInt("0") != 0) {
            task = null
        } else {
            // Because the guard is 0, handler and task are both set, so the !! on post passes.
            // Posting defers the runnable until the main thread's queue reaches it, after
            // fadeOutAndRun has returned.
            handler = Handlers.mainHandler
            task = FadeRunnable(cardPositions, excludeIds, chemistryLayout, callback, chemistryBar)
        }
        handler!!.post(task!!)
    }

    // Removes spaces and further fragments, puts a decoded prefix in front and hashes the result.
    fun String.hashNormalized(): Int {
        // Every Integer.parseInt call in this method parses "0" to 0, so the branches are fixed.
        // state runs 5, 0, 12, 0, 12, 0, 8, each of the four replaceText calls runs, and builder
        // is created before the final append.
        val firstGuard = Integer.parseInt("0")
        var builder: StringBuilder? = null
        var normalized: String? = if (firstGuard != 0) {
            null
        } else {
            // This first pass replaces " " with "" using ignoreCase false and mask 4. The three
            // later passes also get false and 4, because each guarded branch picks those values.
            StringHelper.replaceText(this, " ", "", false, 4)
        }
        var target: String? = ""
        val secondGuard = Integer.parseInt("0")
        var factor = 5
        var guardText: String? = "0"
        var seed = 1
        var state: Int
        var flagText: String?
        val ignoreCase: Boolean
        val mask: Int
        if (secondGuard != 0) {
            state = 10
            flagText = "0"
            ignoreCase = true
            mask = 1
        } else {
            mask = 4
            ignoreCase = false
            state = 5
            flagText = "0"
        }
        if (state != 0) {
            normalized = StringHelper.replaceText(normalized, "", "", ignoreCase, mask)
            target = ""
            flagText = "0"
            state = 0
        } else {
            state += 14
        }
        val thirdGuard = Integer.parseInt(flagText)
        var secondReplacement: String? = ""
        val replacement: String?
        if (thirdGuard != 0) {
            state += 14
            replacement = null
        } else {
            state += 12
            flagText = "0"
            replacement = ""
        }
        val secondMask: Int
        val secondIgnoreCase: Boolean
        if (state != 0) {
            flagText = "0"
            secondMask = 4
            state = 0
            secondIgnoreCase = false
        } else {
            state += 14
            secondIgnoreCase = true
            secondMask = 1
        }
        if (Integer.parseInt(flagText) != 0) {
            state += 12
        } else {
            normalized = StringHelper.replaceText(normalized, target, replacement, secondIgnoreCase, secondMask)
            state += 12
            target = ""
            flagText = "0"
        }
        if (state != 0) {
            flagText = "0"
            state = 0
        } else {
            state += 14
            secondReplacement = null
        }
        if (Integer.parseInt(flagText) != 0) {
            state += 11
            guardText = flagText
        } else {
            normalized = StringHelper.replaceText(normalized, target, secondReplacement, false, 4)
            state += 8
        }
        if (state != 0) {
            builder = StringBuilder()
            guardText = "0"
        } else {
            normalized = null
        }
        val divisor: Int
        if (Integer.parseInt(guardText) != 0) {
            divisor = 1
            factor = 1
        } else {
            seed = StringHelper.seed()
            divisor = seed
        }
        // factor stays 5 and divisor equals seed, so prefixSource is the literal "" unless seed *
        // 5 leaves a remainder when divided by seed. A seed of 0 throws ArithmeticException here.
        val prefixSource = if (seed * factor % divisor != 0) {
            StringHelper.unscramble(95, "")
        } else {
            ""
        }
        // The prefix is decode(prefixSource, 127) and goes in front of the normalized text. The
        // hash of the joined string is the value iconFor returns.
        return ResourceUtils.hash(
            builder!!.append(if (Integer.parseInt("0") == 0) StringHelper.decode(prefixSource, 127) else prefixSource)
                .append(normalized).toString()
        )
    }

    /**
     * Places the cards with no animation, using weights 2i and 2i+1 for card i. The list needs at
     * least eleven cards and at least as many cards as the formation has names. An unknown key
     * makes weightsFor throw NullPointerException.
     */
    fun layoutCards(list: List<CardWithPosition>, s1: String, group: ViewGroup, number: Number) {
        // x/y pairs for the eleven cards of the formation
        val b: List<Float> = weightsFor(s1)

        val height = ScreenMetrics.height().toFloat() - number.toFloat()
        // width is 0.19 × 0.95 of the usable height. With a screen height of 2000 and number 0 it
        // is 361, so a card at fraction 0.5 on a screen 1080 wide gets x = 540 − 180.5 = 359.5.
        val width = height * 0.19f * 0.95f
        for (i in 0..10) {
            list[i].x = (b[i * 2] * ScreenMetrics.width().toFloat()) - (width / 2f)
            // x centers the card on its spot by subtracting half the width, while y puts the
            // card's top edge on the spot.
            list[i].y = b[(i * 2) + 1] * height
        }
        // renderLinks receives the list after every card has its new x and y.
        AppGlobals.formationRenderer().renderLinks(list, s1, group)
        // This throws NullPointerException when positionsHelper() returns null, before any
        // position label is set.
        Objects.requireNonNull(AppGlobals.positionsHelper())
        // Names are matched to cards by index, so the first name labels card 0.
        AppGlobals.formations().namesByKey[s1]!!.forEachIndexed { i, s ->
            list[i].setPosition(s)
        }
    }

    /**
     * Both flags are set before update() runs, so they stay set even if update throws. A
     * FormationsHelper$Exception is discarded, and any other exception propagates.
     */
    fun refresh() {
        try {
            AppState.pendingUpdate = true
            AppState.locked = false
            AppGlobals.handler().update()
        } catch (e: `FormationsHelper$Exception`) {
        }
    }

    /** The 22 x/y fractions of the pitch where a formation's eleven cards stand. */
    fun weightsFor(formation: String): List<Float> = AppGlobals.formations().weightsByKey[formation]!!

    /**
     * Same lookup as weightsFor, with the same NullPointerException for an unknown key.
     * FadeRunnable calls it by this name.
     */
    fun parsePositions(formation: String): List<Float> = weightsFor(formation)

    /**
     * Passing 0 scales the y fractions over the full screen height.
     */
    fun layoutCards(list: List<CardWithPosition>, formation: String, group: ViewGroup) = layoutCards(list, formation, group, 0)

    /** Fades the cards out and moves them in to their places in the formation. */
    fun refreshCards(list: List<CardWithPosition>, formation: String, group: ViewGroup) = fadeOutAndRun(list, formation, group)

    /** The SBC screen's names: the cards laid out before they move in, then moved in with the bar. */
    fun prepare(list: List<CardWithPosition>, formation: String, group: ViewGroup) = layoutCards(list, formation, group)

    /**
     * Unlike refreshCards, this passes the bar and callback through, so the bar's alpha is
     * animated along with the container's.
     */
    fun animate(list: List<CardWithPosition>, formation: String, group: ViewGroup, bar: RatingChemistryBar?, callback: () -> Unit) =
        fadeOutAndRun(list, formation, group, bar, callback)

    /** The formation's icon. */
    fun iconFor(formation: String): Int = formation.hashNormalized()

    /**
     * Inner so that run can call the outer instance's parsePositions. It keeps fadeOutAndRun's
     * arguments until the main handler runs it.
     */
    inner class FadeRunnable(
        private val cards: List<CardWithPosition>,
        private val key: String,
        private val container: ViewGroup,
        private val callback: () -> Unit,
        private val bar: RatingChemistryBar?
    ) : Runnable {

        override fun run() {
            // Cards get alpha 1 back before they move, while the container is still at alpha 0
            // from fadeOutAndRun.
            cards.forEach { it.alpha = 1f }
            var positions: List<Float>? = null
            try {
                positions = parsePositions(key)
            } catch (e: `FormationsHelper$Exception`) { }
            // If parsePositions throws the caught exception, positions stays null and this !!
            // throws NullPointerException.
            val parsed = positions!!

            val animators = mutableListOf<ObjectAnimator>()
            // Move the first eleven cards from the container's center to their formation spots
            for (i in 0..10) {
                val card = cards[i]
                // The start is the container's center, offset by half the card's size. The end
                // uses the container's size rather than ScreenMetrics, and card.width / 2 is
                // integer division. For example, a container 1000 wide, a card 201 wide and a
                // fraction of 0.5 give an end x of 500 − 100 = 400.
                val start = PointF(
                    (container.getCenterX() - card.width / 2).toFloat(),
                    (container.getCenterY() - card.height / 2).toFloat()
                )
                val end = PointF(
                    parsed[i * 2] * container.width - card.width / 2,
                    parsed[i * 2 + 1] * container.height
                )
                // Two 300 ms decelerating animators per card give 22 animators for eleven cards.
                val xAnim = ObjectAnimator.ofFloat(card, "", start.x, end.x).setDuration(300)
                val yAnim = ObjectAnimator.ofFloat(card, "", start.y, end.y).setDuration(300)
                xAnim.interpolator = DecelerateInterpolator()
                yAnim.interpolator = DecelerateInterpolator()
                animators.add(xAnim)
                animators.add(yAnim)
            }

            // playTogether starts every animator at once, so the cards move as one group.
            AnimatorSet().apply {
                playTogether(animators.toList())
                start()
            }

            // The delay uses the same 300 as the animators' duration. A
            // FormationsHelper$animate$3$Exception from the container step is discarded.
            FragmentNavigator.runDelayed(300) {
                try {
                    fadeGroupAndBar()
                } catch (e: `FormationsHelper$animate$3$Exception`) { }
            }
        }

        // callback is the completion argument of the container's animateAlpha, so it depends on
        // the container alone. The bar gets no callback, and a null bar leaves only the container
        // animated.
        private fun fadeGroupAndBar() {
            AnimationUtils.animateAlpha(container, 150, callback = {
                try {
                    // Only this FormationsHelper exception type from callback is discarded; any
                    // other exception propagates.
                    callback()
                } catch (e: `FormationsHelper$animate$3$2$ArrayOutOfBoundsException`) { }
            })
            if (bar != null) {
                AnimationUtils.animateAlpha(bar, 150, callback = null)
            }
        }
    }
}
