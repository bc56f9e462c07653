/*
 * Shows short-lived emote bubbles, either an emoji or a text label, under a player's label on the
 * trade screen. showEmoji and showText follow the same path. Each one returns if AdConfig.enabled
 * is false. It then sends right-side emotes to pending fields on the trade screen unless
 * AppState.userId matches a decoded value. Otherwise it looks up the emote by id, sizes a bubble
 * from the screen width, places it below the chosen side's label in the root layout, adds it and
 * animates it in. At the same call it schedules a fade action through
 * FragmentNavigator.runDelayed, which animates the bubble out and then removes it.
 */
package app.cards

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import app.dialogs.AppGlobals
import app.base.FragmentNavigator
import app.ui.packopener.StringHelper as StringCodec
import app.filters.AppState as AdConfig
import app.filters.Alignment
import app.filters.AppState
import app.filters.ScreenMetrics
import app.view.ResourceUtils as ResourceLookup
import app.view.ViewUtils
import app.galderex.knockout.EmoteEmojiView as EmojiBubble
import app.galderex.knockout.EmoteTextView as TextBubble
import com.calsato.calsato21.fragments.trading.`TradingFragment$IOException`
import com.calsato.calsato21.helpers.`EmotesHelper$NullPointerException`
import com.calsato.calsato21.helpers.`EmotesHelper$playEmoji$1$ParseException`
import com.calsato.calsato21.helpers.`EmotesHelper$playText$1$ArrayOutOfBoundsException`
import java.util.Locale
import app.animation.AnimationUtils

/**
 * The class keeps no state between calls besides its two lookup maps, and each call builds a new
 * bubble view, so several bubbles can be on screen at once.
 */
class EmoteOverlay {

    /**
     * Text for each emote id; every value comes from StringCodec.decode. showText returns silently
     * for an id that has no entry here.
     */
    val labels: Map<Int, String> = mapOf(
        10 to StringCodec.decode(StringCodec.seed().let { if (it * 3 % it == 0) "" else StringCodec.transform(48, "") }, 72),
        1 to StringCodec.decode(StringCodec.seed().let { if (it * 4 % it == 0) "" else StringCodec.transform(56, "") }, 407),
        2 to StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.decode("", 119) }, 6),
        3 to StringCodec.decode(StringCodec.seed().let { if (it * 3 % it == 0) "" else StringCodec.transform(11, "") }, 875),
        4 to StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.transform(99, "") }, 5),
        5 to StringCodec.decode(StringCodec.seed().let { if (it * 3 % it == 0) "" else StringCodec.transform(2, "") }, -25),
        11 to StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.decode("", 60) }, 112),
        7 to StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.transform(33, "") }, 945),
        8 to StringCodec.decode(StringCodec.seed().let { if (it * 4 % it == 0) "" else StringCodec.transform(12, "") }, 1045),
        9 to StringCodec.decode(StringCodec.seed().let { if (it * 4 % it == 0) "" else StringCodec.transform(27, "") }, 3)
    )

    /**
     * The keys follow mapOf insertion order, so this list starts with 10 and then runs 1, 2, 3, 4,
     * 5, 11, 7, 8, 9.
     */
    @JvmField val ids: List<Int> = labels.keys.toList()

    /**
     * Each value is passed to ResourceLookup.drawableId as a drawable name for the emoji image,
     * and showEmoji returns silently for an id with no entry.
     */
    val emojiIcons: Map<Int, String> = mapOf(
        0 to StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.decode("", 101) }, 68),
        1 to StringCodec.decode(StringCodec.seed().let { if (it * 4 % it == 0) "" else StringCodec.transform(103, "") }, -19),
        2 to StringCodec.decode(StringCodec.seed().let { if (it * 5 % it == 0) "" else StringCodec.transform(100, "") }, 64),
        3 to StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.transform(2, "") }, 83),
        4 to StringCodec.decode(StringCodec.seed().let { if (it * 3 % it == 0) "" else StringCodec.decode("", 99) }, -6),
        5 to StringCodec.decode(StringCodec.seed().let { if (it * 3 % it == 0) "" else StringCodec.transform(64, "") }, 97),
        6 to StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.transform(58, "") }, 2397),
        7 to StringCodec.decode(StringCodec.seed().let { if (it * 3 % it == 0) "" else StringCodec.decode("", 24) }, 105),
        8 to StringCodec.decode(StringCodec.seed().let { if (it * 5 % it == 0) "" else StringCodec.transform(111, "") }, 3363),
        9 to StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.transform(61, "") }, 3),
        10 to StringCodec.decode(StringCodec.seed().let { if (it * 5 % it == 0) "" else StringCodec.transform(18, "") }, 6),
        11 to StringCodec.decode(StringCodec.seed().let { if (it * 5 % it == 0) "" else StringCodec.transform(2, "") }, 84)
    )

    /** A text emote with coins, as the trade screen shows the partner's. */
    fun showMessageWithCoins(id: Int, alignment: Alignment, coins: Int?) = showText(id, alignment, coins)

    /** An emoji, as the trade screen shows the partner's. */
    fun showMessage(id: Int, alignment: Alignment) = showEmoji(id, alignment)

    /**
     * Only the listed exception type is caught here, so any other exception thrown while building
     * or placing the bubble reaches the caller.
     */
    fun showEmoji(id: Int, alignment: Alignment) {
        try {
            // When this flag is false, nothing is drawn and nothing is stored on the trade screen.
            if (!AdConfig.enabled) return
            // Not shown here; the id is stored on the trade screen instead
            if (alignment == Alignment.right && AppState.userId != StringCodec.decode(StringCodec.seed().let { if (it * 3 % it == 0) "" else StringCodec.transform(39, "") }, -44)) {
                try {
                    AppGlobals.tradeScreen().pendingEmojiId = id
                } catch (e: `TradingFragment$IOException`) {
                    // ignored
                }
                return
            }

            // An unknown id returns before any view is created or added.
            val emojiIcon = emojiIcons[id] ?: return

            // The bubble is slightly narrower than it is tall. For a 1000 px wide screen, the
            // width is 1000 × 0.12 × 0.927 = 111.24, truncated to 111, and the height is 120.
            val screenDelta = ScreenMetrics.shared.screenWidth() * 0.12F * 0.927F

            val screenDelta2 = 0.12F * ScreenMetrics.shared.screenWidth()

            val adapter = EmojiBubble(AppGlobals.mainActivity())
            adapter.layoutParams = ViewGroup.LayoutParams(
                    (screenDelta.toInt()),
                    (screenDelta2.toInt())
            )

            // Any alignment other than left uses the right label.
            val textView = if (alignment == Alignment.left) {
                AppGlobals.tradeScreen().leftLabel()
            } else {
                AppGlobals.tradeScreen().rightLabel()
            }

            val root = AppGlobals.mainActivity().rootLayout()

            // The label's top in root coordinates plus its height plus 5 dp places the bubble just
            // below the label; a label not yet laid out has height 0.
            adapter.y = ViewUtils.positionIn(textView, root).y.toFloat() + textView.height + AnimationUtils.dpToPx(5)

            // A left bubble starts at the label's x, while a right bubble starts at the label's
            // centre; both are then shifted 14 dp to the right.
            val logoX = if (alignment == Alignment.left) {
                textView.x
            } else {
                ViewUtils.centerX(textView)
            }

            adapter.x = logoX + AnimationUtils.dpToPx(14)

            // The background drawable name is a decoded prefix followed by the alignment's string
            // form, so each side gets its own drawable.
            val positionSideEmoji = StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.transform(115, "") }, 1479) + alignment
            ViewUtils.setBackgroundRes(adapter, ResourceLookup.drawableId(positionSideEmoji))
            ViewUtils.setImageRes(adapter.emoji, ResourceLookup.drawableId(emojiIcon))

            AppGlobals.mainActivity().rootLayout().addView(adapter)

            // The fade is scheduled at the same moment the entry animation starts, so the 1500
            // delay includes the 400 given to animateIn.
            AnimationUtils.animateIn(adapter, 0.1F, 400, null, 1.0F, false, false, null)
            FragmentNavigator.runDelayed(1500, EmojiFadeAction(adapter))
        } catch (e: `EmotesHelper$NullPointerException`) {
            // ignored
        }
    }

    /**
     * Shows a text bubble under the player label of the given side.
     * @param rawLabel - key of the label to show
     * @param alignment - the side to show the text at
     * @param coins - optional coin amount shown with the text
     */
    fun showText(rawLabel: Int, alignment: Alignment, coins: Int? = null) {
        if (!AdConfig.enabled) return

        val textView: TextView

        // Not shown here; the label and coins are stored on the trade screen instead
        if (alignment == Alignment.right && AppState.userId != StringCodec.decode(StringCodec.seed().let { if (it * 3 % it == 0) "" else StringCodec.decode("", 11) }, 6)) {
            // The id and the coins are stored in separate try blocks, so a failure storing the id
            // still lets the coins be stored.
            try {
                AppGlobals.tradeScreen().pendingTextId = rawLabel
            } catch (e: `TradingFragment$IOException`) {
                // ignored
            }
            try {
                AppGlobals.tradeScreen().pendingCoins = coins
            } catch (e: `TradingFragment$IOException`) {
                // ignored
            }
            return
        }

        // An unknown key returns before any view is created.
        val label = labels[rawLabel] ?: return

        // The width is 3.047 times the height. For a 1000 px wide screen, the height is 70 and the
        // width is 213.29, truncated to 213.
        val bubbleWidth = 0.07F * ScreenMetrics.shared.screenWidth() * 3.047F
        val bubbleHeight = 0.07F * ScreenMetrics.shared.screenWidth()

        val adapter = TextBubble(AppGlobals.mainActivity())
        adapter.layoutParams = ViewGroup.LayoutParams(bubbleWidth.toInt(), bubbleHeight.toInt())

        if (alignment == Alignment.left) {
            textView = AppGlobals.tradeScreen().leftLabel()
        } else {
            textView = AppGlobals.tradeScreen().rightLabel()
        }

        val root = AppGlobals.mainActivity().rootLayout()
        adapter.y = ViewUtils.positionIn(textView, root).y.toFloat() + textView.height + AnimationUtils.dpToPx(5)
        // Unlike the emoji, the text bubble is centred horizontally on the label by subtracting
        // half its width.
        adapter.x = ViewUtils.centerX(textView) - bubbleWidth / 2.0F
        adapter.label.text = label.uppercase(Locale.getDefault())
        // The size is in raw pixels, a quarter of the bubble height; a 70 px bubble gives 17.5 px
        // text.
        adapter.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, bubbleHeight * 0.25F)
        ViewUtils.setBackgroundRes(adapter, ResourceLookup.drawableId(StringCodec.decode(StringCodec.seed().let { if (it * 3 % it == 0) "" else StringCodec.transform(65, "") }, 5) + alignment))
        // When coins is null, the looked-up label stays. When coins is 0, a fixed decoded text
        // replaces the label. Any other amount replaces the label with a decoded prefix plus the
        // formatted number and shows the coin icon, which stays hidden in the other two cases.
        if (coins != null) {
            if (coins == 0) {
                adapter.label.text = StringCodec.decode(StringCodec.seed().let { if (it * 2 % it == 0) "" else StringCodec.decode("", 118) }, 6)
            } else {
                adapter.label.text = StringCodec.decode(StringCodec.seed().let { if (it * 5 % it == 0) "" else StringCodec.decode("", 85) }, 51) + AnimationUtils.formatNumber(coins)
                ViewUtils.setHidden(adapter.iconCoins, false)
            }
        }
        // The bubble is added only after its text, size and background are set, so it never
        // appears half-configured.
        AppGlobals.mainActivity().rootLayout().addView(adapter)
        AnimationUtils.animateIn(adapter, 0.1F, 400, null, 1.0F, false, false, null)
        FragmentNavigator.runDelayed(1500, TextFadeAction(adapter))
    }

    /**
     * A function object passed to FragmentNavigator.runDelayed that holds the one emoji bubble it
     * will fade.
     */
    class EmojiFadeAction(private val view: EmojiBubble) :  () -> Unit {
        /** The bubble that fades (PlayEmojiTask hides it). */
        val target: EmojiBubble get() = view

        override fun invoke() {
            try {
                // The view is removed in the completion callback, so it stays in the layout until
                // the fade-out finishes; calling this again on a bubble already removed runs
                // removeView for a view that is no longer a child.
                AnimationUtils.animateOut(view, 0.3F, 400, null, 0.0F) {
                    AppGlobals.mainActivity().rootLayout().removeView(view)
                }
            } catch (e: `EmotesHelper$playEmoji$1$ParseException`) {
                // ignored
            }
        }
    }

    /**
     * The text-bubble counterpart of EmojiFadeAction, with the same fade and removal steps but
     * catching a different exception type.
     */
    class TextFadeAction(private val view: TextBubble) :  () -> Unit {
        /** The bubble that fades (PlayTextTask hides it). */
        val target: TextBubble get() = view

        override fun invoke() {
            try {
                // As with the emoji, the bubble is removed from the root layout only once
                // animateOut reports completion.
                AnimationUtils.animateOut(view, 0.3F, 400, null, 0.0F) {
                    AppGlobals.mainActivity().rootLayout().removeView(view)
                }
            } catch (e: `EmotesHelper$playText$1$ArrayOutOfBoundsException`) {
                // ignored
            }
        }
    }
}
