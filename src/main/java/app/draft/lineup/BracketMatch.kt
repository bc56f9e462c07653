/*
 * Holds one two-team bracket tie: two slot numbers, a first result in prevA/prevB, a second result
 * in nextA/nextB, and an isSet flag. Calls to recordResult fill the first result and then the
 * second, and the sums and comparisons read those fields. Many properties expose the same fields
 * under other names for different readers. Team objects come from the dialog renderer's
 * resolveSlots, and several methods catch the parse exception and fall back to 0, false or null.
 */
package app.draft.lineup

import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.view.BoolUtils
import com.calsato.calsato21.helpers.galdeRex.`GaldeRexFixture$ParseException`
import app.animation.AnimationUtils

class BracketMatch {

    /**
     * A value of -1 means that result has not been recorded yet. recordResult checks prevA for -1
     * to decide which pair to fill.
     */
    var prevA = -1
    var prevB = -1
    var nextA = -1
    var nextB = -1
    var slotA = 0
    var slotB = 0
    var isSet = false

    constructor()
    /**
     * When swapAB and BoolUtils.flipSides are both true, the slots are stored crossed. For
     * example, BracketMatch(3, 7, swapAB = true) keeps slotA 7 and slotB 3.
     */
    constructor(teamA: Int, teamB: Int, set: Boolean = false, swapAB: Boolean = false) {
        slotA = teamA
        slotB = teamB
        isSet = set

        if (swapAB && BoolUtils.flipSides) {
            slotA = teamB
            slotB = teamA
        }
    }

    constructor(map: Map<String, Any>) {
        // Each value is read through toIntOr with 0 passed in, not the -1 field default.
        slotA = AnimationUtils.toIntOr(map[StringHelper.decode(47, "")], 0, 1)
        slotB = AnimationUtils.toIntOr(map[StringHelper.decode(455, "")], 0, 1)
        prevA = AnimationUtils.toIntOr(map[StringHelper.decode(22, "")], 0, 1)
        prevB = AnimationUtils.toIntOr(map[StringHelper.decode(1891, "")], 0, 1)
        nextA = AnimationUtils.toIntOr(map[StringHelper.decode(129, "")], 0, 1)
        nextB = AnimationUtils.toIntOr(map[StringHelper.decode(455, "")], 0, 1)
        isSet = AnimationUtils.toBooleanOr(map[StringHelper.decode(26, "")], false, 1)
    }

    fun toMap(): Map<String, Any> {
        val map = mapOf(
            StringHelper.decode(4, "") to slotA,
            StringHelper.decode(1767, "") to slotB,
            StringHelper.decode(54, "") to prevA,
            StringHelper.decode(3, "") to prevB,
            StringHelper.decode(2107, "") to nextA,
            StringHelper.decode(-3, "") to nextB,
            StringHelper.decode(19, "") to this.isSet
        )
        return map
    }

    fun depthOfD(): Int {
        return (try {
            // Math.max stops an unplayed second result from lowering the sum. With prevB 2 and
            // nextB -1 the result is 2, and with nextB 1 it is 3.
            prevB + Math.max(0, nextB)
        } catch (e: `GaldeRexFixture$ParseException`) {
            0
        })
    }

    fun depthOfC(): Int {
        return prevA + Math.max(0, nextA)
    }

    fun depth(): Int {
        // The slotA == -1 test picks which side's sum is returned.
        return if (slotA == -1) depthOfC() else depthOfD()
    }

    fun safeDepth(): Int {
        return (try {
            if (slotA == -1) depthOfD() else depthOfC()
        } catch (e: `GaldeRexFixture$ParseException`) {
            0
        })
    }

    fun describe(): String? {
        return if (this.isSet && prevA != -1) {
            "${depth()}${StringHelper.unscramble("", 1599)}${safeDepth()}"
        } else null
    }

    fun isPending(): Boolean {
        return try {
            // The slot that is tested depends on whether a set tie already has its first result.
            if (this.isSet && prevA != -1) slotB == -1 else slotA == -1
        } catch (e: `GaldeRexFixture$ParseException`) {
            false
        }
    }

    fun winnerSlot(): TeamSlot {
        // The !! throws when teamSlots has caught the exception and returned null.
        val result = teamSlots()!!
        val i = (if (this.isSet && prevA != -1) result.first else result.second)
        return i
    }

    fun firstPrev(): Int {
        return prevA
    }

    fun otherSlot(): TeamSlot? {
        return (try {
            val result = teamSlots()
            (if (this.isSet && prevA != -1) result!!.second else result!!.first)
        } catch (e: `GaldeRexFixture$ParseException`) {
            null
        })
    }

    fun teamSlots(): Pair<TeamSlot, TeamSlot>? {
        return (try {
            AppGlobals.getDialogRenderer().resolveSlots(Pair(slotA, slotB))
        } catch (e: `GaldeRexFixture$ParseException`) {
            null
        })
    }

    fun firstSlot(): Int {
        return slotA
    }

    // Aggregate decides; when level, nextA against prevB, and 0 if still level.
    fun side(): Int {
        // The result is a slot number, not a sign. For example, sums of 4 and 2 clamp to 1, so
        // slotA is returned. With prevA 1, nextA 2, prevB 2 and nextB 1, both sums are 3, and
        // nextA equals prevB, so the result is 0.
        return AnimationUtils.clamp(depthOfC() - depthOfD(), -1, 1).let {
            result -> if (result == -1 || result == 1) {
                if (result == -1) slotB else slotA
            }
            else {
                if (nextA > prevB) slotA
                else if (nextA < prevB) slotB
                else 0
            }
        }
    }

    fun isIncomplete(): Boolean {
        // recordResult skips the tie-break while either slot is -1.
        return slotA == -1 || slotB == -1
    }

    fun matches(scoreA: Int, scoreB: Int): Boolean {
        return (try {
            // When the renderer allows draws, any equal score matches before the stricter sum
            // checks run.
            if (AppGlobals.getDialogRenderer().allowsDraws() && scoreA == scoreB) true
            else {
                this.isSet && prevA != -1 && (prevA + (if (slotA == -1) scoreA else scoreB)) ==
                    prevB + (if (slotA == -1) scoreB else scoreA) &&
                    prevB == (if (slotA == -1) scoreA else scoreB)
            }
        } catch (e: `GaldeRexFixture$ParseException`) {
            false
        })
    }

    fun recordResult(scoreA: Int, scoreB: Int) {
        // The first call fills the first result. Every later call overwrites the second result.
        if (prevA == -1) {
            prevA = scoreA
            prevB = scoreB
        } else {
            nextA = scoreA
            nextB = scoreB
        }
        // A tie that is still level after both results is broken by one point
        if (isIncomplete() || nextA == -1)
        else if (side() == 0) {
            // Adding one point to nextA or nextB makes the sums differ by one, so the next call to
            // side() returns a slot. BoolUtils.flipSides picks which side gets the point.
            if (BoolUtils.flipSides) nextA++ else nextB++
        }
    }

    // ---- the forms the fixtures list, the bracket and its cells read ----

    /** The two clubs of the fixture (first the home side of the first match). */
    fun teams(): Pair<TeamSlot, TeamSlot> = teamSlots()!!

    /**
     * Both competitors and next resolve the slots again through teams() on every read.
     */
    val competitors: Pair<TeamSlot, TeamSlot>
        get() = teams()

    val next: Pair<TeamSlot, TeamSlot>
        get() = teams()

    /** Played at least once. */
    val played: Boolean
        get() = prevA != -1

    /** The first match's score and the second's (-1 until played). */
    val scoreA: Int
        get() = prevA
    val scoreB: Int
        get() = prevB
    /**
     * These two properties read the second-result fields.
     */
    val penaltyA: Int
        get() = nextA
    val penaltyB: Int
        get() = nextB

    /** The goals over both matches of each club. */
    fun aggregateA(): Int = depthOfC()

    fun aggregateB(): Int = depthOfD()

    fun firstScore(): Int = aggregateA()

    fun secondScore(): Int = aggregateB()

    /** The user's club plays in this fixture. */
    fun hasMarker(): Boolean = slotA == 0 || slotB == 0

    // ---- the forms the GaldeRex button reads ----

    /** -1 when the user's club is at home (the first side) in this match, else 1. */
    val venue: Int
        get() = if (slotA == 0) -1 else 1

    val firstLegGoals: Int
        get() = prevA

    fun aggregateHomeGoals(): Int = aggregateA()

    fun aggregateAwayGoals(): Int = aggregateB()

    /**
     * Each access resolves the slots again and throws if teamSlots returns null.
     */
    val home: TeamSlot
        get() = teams().first
    val away: TeamSlot
        get() = teams().second
}
