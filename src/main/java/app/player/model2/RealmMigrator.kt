/*
 * Applies a fixed, ordered series of one-time edits to stored PlayerCard records, all inside one
 * transaction on the main core. The import aliases that core as Core to keep it apart from the
 * view-layer AppState, which holds the bookkeeping. Each step finds cards by an identifier built
 * with StringHelper.decode, then changes the photo, three stat values or a skill integer of any
 * card it finds. Two update numbers, read and written through AppState, track progress:
 * realmUpdateNumber records the last step applied, and latestUpdateNumber decides which steps may
 * run at all. Steps are checked in ascending order, and each one reads realmUpdateNumber after the
 * previous step may have raised it, so one call can apply several steps back to back.
 */
package app.player.model2

import app.filters.AdPrefKey
import app.filters.AppState as Core
import app.ui.packopener.StringHelper
import app.view.AppState

/**
 * A Kotlin object, so migrate is reached through the single instance with no setup; it declares no
 * fields, and all the state it depends on sits behind AppState and Core.
 */
object RealmMigrator {

    // Each step runs once: only while the stored realm update number is below the step
    // and the latest update number has reached the step's threshold.
    fun migrate() {
        // Opens the transaction that every card lookup and setter call below runs inside; the
        // matching commit is the last statement of migrate, so any new edit must stay between
        // these two calls.
        Core.getMainCore().beginTransaction()

        // firstState and firstKey are declared nullable and assigned in the branch below;
        // Integer.parseInt("0") yields 0, so the test is false and the else branch is the one that
        // supplies their values.
        val firstState: AppState?
        val firstKey: AdPrefKey?
        if (Integer.parseInt("0") != 0) {
            // Not reached, because the parsed literal is 0; if it were taken, the !! assertions in
            // the first step's condition would throw NullPointerException.
            firstState = null
            firstKey = null
        } else {
            // This is the branch that runs, so firstState is AppState and firstKey is
            // realmUpdateNumber, and the first step reads the same stored number that every later
            // step reads directly.
            firstState = AppState
            firstKey = AdPrefKey.realmUpdateNumber
        }

        // Migration 1: set photos for specific card ids (only if not applied)
        if (firstState!!.getUpdateNumber(firstKey!!) < 1) {
            // Migration 1 is the only step whose two tests are split into nested ifs. The outer
            // test reads the realm number through firstState and firstKey; the inner one requires
            // latest to be at least 2. Example: realm 0 with latest 1 leaves the block untouched
            // and the realm number at 0.
            if (AppState.getUpdateNumber(AdPrefKey.latestUpdateNumber) >= 2) {
                // Every lookup follows one pattern. A let on checkValue() chooses the string
                // passed to decode. For a nonzero value whose product does not overflow Int, it *
                // 2 % it is 0 (checkValue 7 gives 14 % 7 = 0), so the empty-string branch is
                // chosen in both the == 0 and != 0 forms. A zero from checkValue would make %
                // throw ArithmeticException. The decoded result is the key given to findFirst.
                PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decode("", 53) else "" }, 3)).apply {
                    // findFirst gives a nullable card, which apply exposes as this. The ?. call
                    // skips the update when nothing matches, so a missing card neither fails the
                    // step nor stops the realm number from advancing.
                    this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decode("", 118) }, 4))
                }
                // This lookup adds a second let whose test Integer.parseInt("0") == 0 is true, so
                // decode(it, 513) runs on the chosen string and the key reaches findFirst in the
                // same form as in the other lookups.
                PlayerCard.finder.findFirst(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decodeFallback(33, "") }.let { if (Integer.parseInt("0") == 0) StringHelper.decode(it, 513) else it }).apply {
                    this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decode("", 19) }, 1121))
                }
                PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decodeFallback(99, "") }, 2655)).apply {
                    this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(65, "") else "" }, 75))
                }
                PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decodeFallback(93, "") }, -21)).apply {
                    this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decodeFallback(25, "") else "" }, 1225))
                }
                PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decode("", 124) }, 2337)).apply {
                    this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 57) else "" }, 2065))
                }
                PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decodeFallback(50, "") }, 22)).apply {
                    this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(104, "") else "" }, 21))
                }
                PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decodeFallback(14, "") }, 38)).apply {
                    this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 37) else "" }, 112))
                }
                // The realm number is written only inside the inner if, so with latest below 2 it
                // stays 0 and the step is tried again on the next call. The arguments go value
                // first and key second, while getUpdateNumber takes only the key.
                AppState.setUpdateNumber(1, AdPrefKey.realmUpdateNumber)
            }
        }

        // Migration 2
        if (AppState.getUpdateNumber(AdPrefKey.realmUpdateNumber) < 2 && AppState.getUpdateNumber(AdPrefKey.latestUpdateNumber) >= 4) {
            // From here on each step joins both tests in one condition and reads realmUpdateNumber
            // directly from AppState. Because that value is read again after the previous block, a
            // realm number just set to 1 lets this step run in the same call when latest is at
            // least 4.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(19, "") else "" }, 6)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decodeFallback(47, "") }, 6))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(116, "") else "" }, 4)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decode("", 115) }, 81))
            }
            // Sets the realm number to exactly this step's number. Thresholds rise from step to
            // step, so a step whose threshold is unmet also blocks every later step, and the
            // stored number never jumps past an unapplied step. A step added at the end needs a
            // threshold no lower than the one before and a number one higher to keep this true.
            AppState.setUpdateNumber(2, AdPrefKey.realmUpdateNumber)
        }

        // Migration 3
        if (AppState.getUpdateNumber(AdPrefKey.realmUpdateNumber) < 3 && AppState.getUpdateNumber(AdPrefKey.latestUpdateNumber) >= 18) {
            // Migration 3 needs latest to be at least 18 and repeats the photo-update pattern for
            // two cards, each skipped quietly if findFirst returns null.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decode("", 86) }, 6)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(13, "") else "" }, 1035))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decode("", 12) else "" }, 3)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 96) else "" }, 899))
            }
            // Records step 3; with realm at 2 and latest between 18 and 36, the call stops here
            // because step 4 needs 37.
            AppState.setUpdateNumber(3, AdPrefKey.realmUpdateNumber)
        }

        // Migration 4
        if (AppState.getUpdateNumber(AdPrefKey.realmUpdateNumber) < 4 && AppState.getUpdateNumber(AdPrefKey.latestUpdateNumber) >= 37) {
            // Migration 4 is gated at latest 37 and updates the photo of seventeen cards. Each
            // lookup stands alone, so a card that is absent is skipped without affecting the
            // others or the final write of 4.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decodeFallback(63, "") }, 1225)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decode("", 93) }, 5))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decode("", 11) else "" }, 91)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 121) else "" }, 57))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decode("", 43) }, 3)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decodeFallback(100, "") else "" }, 377))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 23) else "" }, 5)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(126, "") else "" }, -51))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decodeFallback(36, "") }, 1173)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(88, "") else "" }, 180))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decode("", 10) else "" }, -55)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decodeFallback(33, "") else "" }, 5))
            }
            // Like the earlier two-let lookup, the always-true parseInt test sends the chosen
            // string through decode(it, 65) before findFirst sees it.
            PlayerCard.finder.findFirst(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decode("", 18) else "" }.let { if (Integer.parseInt("0") == 0) StringHelper.decode(it, 65) else it }).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decode("", 124) else "" }, 2773))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decode("", 33) }, 69)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(46, "") else "" }, 1395))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decodeFallback(16, "") }, 1083)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(5, "") else "" }, 4))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decode("", 37) }, 99)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(40, "") else "" }, 315))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decode("", 79) else "" }, 4)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(125, "") else "" }, 495))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decodeFallback(60, "") }, 14)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(77, "") else "" }, 122))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(5, "") else "" }, -114)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decodeFallback(6, "") else "" }, 1225))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(7, "") else "" }, -60)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decodeFallback(89, "") }, 4))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decode("", 20) }, 3)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decodeFallback(10, "") }, 189))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decode("", 45) else "" }, 4)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(24, "") else "" }, 105))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decodeFallback(30, "") }, 12)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decodeFallback(57, "") }, 6))
            }
            // Worked example: with the realm number at 0 and latest at 40, steps 1 to 4 all run in
            // this one call and the realm number ends at 4, because step 5 needs 58.
            AppState.setUpdateNumber(4, AdPrefKey.realmUpdateNumber)
        }

        // Migration 5
        if (AppState.getUpdateNumber(AdPrefKey.realmUpdateNumber) < 5 && AppState.getUpdateNumber(AdPrefKey.latestUpdateNumber) >= 58) {
            // Migration 5 mostly calls setStatsAndRecalc with three integers per card instead of
            // changing a photo; the values are passed as literals and nothing here checks their
            // range.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decodeFallback(86, "") }, -14)).apply {
                this?.setStatsAndRecalc(74, 77, 81)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decode("", 58) else "" }, 5)).apply {
                this?.setStatsAndRecalc(83, 66, 45)
            }
            // Passes the same three values as the lookup before it, but with a different decode
            // argument for the key.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 2) else "" }, 1295)).apply {
                this?.setStatsAndRecalc(83, 66, 45)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decode("", 14) }, 65)).apply {
                this?.setStatsAndRecalc(34, 30, 81)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decodeFallback(60, "") }, 83)).apply {
                this?.setStatsAndRecalc(80, 75, 53)
            }
            // Another two-let lookup in which the parseInt test holds, so decode(it, 207) produces
            // the key.
            PlayerCard.finder.findFirst(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(88, "") else "" }.let { if (Integer.parseInt("0") == 0) StringHelper.decode(it, 207) else it }).apply {
                this?.setStatsAndRecalc(93, 92, 46)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(71, "") else "" }, -12)).apply {
                this?.setStatsAndRecalc(91, 90, 47)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decode("", 44) else "" }, 17)).apply {
                this?.setStatsAndRecalc(86, 85, 89)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(89, "") else "" }, 325)).apply {
                this?.setStatsAndRecalc(87, 84, 79)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decode("", 79) }, 2491)).apply {
                this?.setStatsAndRecalc(87, 84, 64)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decodeFallback(108, "") }, 74)).apply {
                this?.setStatsAndRecalc(85, 87, 75)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(2, "") else "" }, 9)).apply {
                this?.setStatsAndRecalc(86, 84, 71)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(103, "") else "" }, 3)).apply {
                this?.setStatsAndRecalc(85, 84, 64)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decode("", 1) }, 36)).apply {
                this?.setStatsAndRecalc(83, 85, 74)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(119, "") else "" }, 4)).apply {
                this?.setStatsAndRecalc(85, 83, 78)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(100, "") else "" }, 2109)).apply {
                this?.setStatsAndRecalc(82, 83, 85)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decode("", 56) }, 142)).apply {
                this?.setStatsAndRecalc(84, 83, 68)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decode("", 52) else "" }, 1071)).apply {
                this?.setStatsAndRecalc(80, 82, 71)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(25, "") else "" }, 3)).apply {
                this?.setStatsAndRecalc(82, 81, 68)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(42, "") else "" }, 1287)).apply {
                this?.setStatsAndRecalc(81, 78, 76)
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(11, "") else "" }, 40)).apply {
                this?.setStatsAndRecalc(81, 79, 69)
            }
            // After the stat updates, the same step changes photos for two cards through the
            // setPhotoUrlAndRecalc pattern used by the other steps.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(110, "") else "" }, 357)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decode("", 33) else "" }, -24))
            }
            // The last two-let lookup; its parseInt test is true, so decode(it, 60) is applied
            // before the search.
            PlayerCard.finder.findFirst(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decode("", 32) else "" }.let { if (Integer.parseInt("0") == 0) StringHelper.decode(it, 60) else it }).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decode("", 110) else "" }, 6))
            }
            // The step ends with a single setSkillInt call with 122, made only when findFirst
            // returns a card.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decodeFallback(61, "") else "" }, 20)).apply {
                this?.setSkillInt(122)
            }
            // Records step 5 only after all its stat, photo and skill calls have been issued, so
            // nothing between here and the stat updates is skipped once the condition passes.
            AppState.setUpdateNumber(5, AdPrefKey.realmUpdateNumber)
        }

        // Migration 6
        if (AppState.getUpdateNumber(AdPrefKey.realmUpdateNumber) < 6 && AppState.getUpdateNumber(AdPrefKey.latestUpdateNumber) >= 59) {
            // Migration 6 has a threshold of 59, one above step 5, so once step 5 has run, raising
            // latest from 58 to 59 is enough to release it.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(32, "") else "" }, 297)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decode("", 54) }, 3))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decode("", 122) }, 5)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decodeFallback(57, "") }, -4))
            }
            // Records step 6; the threshold then jumps to 87, so with latest between 59 and 86 the
            // realm number stays at 6.
            AppState.setUpdateNumber(6, AdPrefKey.realmUpdateNumber)
        }

        // Migration 7
        if (AppState.getUpdateNumber(AdPrefKey.realmUpdateNumber) < 7 && AppState.getUpdateNumber(AdPrefKey.latestUpdateNumber) >= 87) {
            // Migration 7, gated at 87, is the largest photo-only step, with nineteen lookups that
            // each run the same null-skipping update.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(82, "") else "" }, 4)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decode("", 126) else "" }, 155))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decode("", 81) }, 45)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decodeFallback(16, "") }, 185))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decode("", 68) else "" }, 1749)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decodeFallback(82, "") else "" }, 1363))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decode("", 69) }, 4)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decode("", 52) else "" }, 105))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 69) else "" }, 58)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decodeFallback(6, "") }, -6))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(81, "") else "" }, -8)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decode("", 96) }, 66))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decode("", 38) else "" }, 38)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 90) else "" }, 25))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 118) else "" }, 2223)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decodeFallback(47, "") }, 72))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it != 0) StringHelper.decodeFallback(52, "") else "" }, 139)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decodeFallback(54, "") }, 4))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(9, "") else "" }, 855)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decode("", 22) }, 39))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decode("", 12) else "" }, 34)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decodeFallback(6, "") }, 1701))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(120, "") else "" }, 66)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decodeFallback(7, "") else "" }, 23))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it == 0) "" else StringHelper.decodeFallback(7, "") }, 122)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decode("", 49) else "" }, 6))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decodeFallback(32, "") }, 5)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decodeFallback(111, "") else "" }, 825))
            }
            // Like every other entry, this search and update runs inside the transaction opened at
            // the start, so it is committed together with the rest.
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 5 % it != 0) StringHelper.decodeFallback(1, "") else "" }, 38)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decode("", 125) else "" }, 132))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it == 0) "" else StringHelper.decodeFallback(3, "") }, 189)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 4 % it == 0) "" else StringHelper.decode("", 30) }, 43))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decode("", 98) }, 3)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decodeFallback(89, "") }, 71))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 2 % it != 0) StringHelper.decode("", 86) else "" }, 837)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(8, "") else "" }, 165))
            }
            PlayerCard.finder.findFirst(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it == 0) "" else StringHelper.decode("", 27) }, 5)).apply {
                this?.setPhotoUrlAndRecalc(StringHelper.decode(StringHelper.checkValue().let { if (it * 3 % it != 0) StringHelper.decodeFallback(23, "") else "" }, 118))
            }
            // The last value recorded. When every gate has been met the realm number ends at 7,
            // and later calls find every step condition false, so only the begin and commit pair
            // runs.
            AppState.setUpdateNumber(7, AdPrefKey.realmUpdateNumber)
        }

        // Commits every card edit made above at once. It runs even when no step applied, because
        // begin and commit sit outside every condition.
        Core.getMainCore().commitTransaction()
    }

}
