/*
 * Looks up one general View, mostly menu buttons, in the owning MainMenuFragment's root view. The
 * constructor id chooses among 13 fixed resource ids, numbered 0 to 12 in the alphabetical order
 * of the names, from aboutButton to tradingButton. Each branch casts the owner, calls findViewById
 * and returns the view. It returns null when the view is not found or when the single exception
 * type caught in that branch is thrown. Since the result is an untyped View, callers that need a
 * specific widget must cast it themselves. An id outside 0 to 12 throws NullPointerException.
 */
package app.auth.fragment

import android.view.View
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.AboutButtonNullPointerException
import com.calsato.calsato21.fragments.AchievementsButtonParseException
import com.calsato.calsato21.fragments.CollectionsButtonArrayOutOfBoundsException
import com.calsato.calsato21.fragments.DraftButtonNullPointerException
import com.calsato.calsato21.fragments.FatalButtonNullPointerException
import com.calsato.calsato21.fragments.FreePackButtonIOException
import com.calsato.calsato21.fragments.LatestPlayersButtonIOException
import com.calsato.calsato21.fragments.MyCardsButtonParseException
import com.calsato.calsato21.fragments.ObjectivesButtonNullPointerException
import com.calsato.calsato21.fragments.PacksButtonNullPointerException
import com.calsato.calsato21.fragments.SbcButtonIOException
import com.calsato.calsato21.fragments.SquadBuilderButtonParseException
import com.calsato.calsato21.fragments.TradingButtonParseException
import kotlin.jvm.internal.Lambda

class ViewFinder(
    private val id: Int, private val owner: Any) : Lambda<View?>(0), Function0<View?> {
    /**
     * Evaluation happens on every call, so the view is looked up again each time rather than
     * cached in this object.
     */
    override fun invoke(): View? {
        return when (id) {

            // Id 0 is the about button. Only AboutButtonNullPointerException is caught.
            0 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.aboutButton)
                } catch (e: AboutButtonNullPointerException) {
                    null
                }
            }
            // Id 1 is the achievements button.
            1 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.achievementsButton)
                } catch (e: AchievementsButtonParseException) {
                    null
                }
            }
            // Id 2 is the collections button.
            2 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.collectionsButton)
                } catch (e: CollectionsButtonArrayOutOfBoundsException) {
                    null
                }
            }
            // Id 3 is the draft button.
            3 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.draftButton)
                } catch (e: DraftButtonNullPointerException) {
                    null
                }
            }
            // Id 4 is the fatal button, which pairs with the fatalProgressRing looked up elsewhere
            // by id 1.
            4 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.fatalButton)
                } catch (e: FatalButtonNullPointerException) {
                    null
                }
            }
            // Id 5 is the free pack button. Only FreePackButtonIOException is turned into null.
            5 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.freePackButton)
                } catch (e: FreePackButtonIOException) {
                    null
                }
            }
            // Id 6 is the latest players button.
            6 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.latestPlayersButton)
                } catch (e: LatestPlayersButtonIOException) {
                    null
                }
            }
            // Id 7 is the my cards button.
            7 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.myCardsButton)
                } catch (e: MyCardsButtonParseException) {
                    null
                }
            }
            // Id 8 is the objectives button.
            8 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.objectivesButton)
                } catch (e: ObjectivesButtonNullPointerException) {
                    null
                }
            }
            // Id 9 is the packs button.
            9 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.packsButton)
                } catch (e: PacksButtonNullPointerException) {
                    null
                }
            }
            // Id 10 is the sbc button.
            10 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.sbcButton)
                } catch (e: SbcButtonIOException) {
                    null
                }
            }
            // Id 11 is the squad builder button.
            11 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.squadBuilderButton)
                } catch (e: SquadBuilderButtonParseException) {
                    null
                }
            }
            // Id 12 is the highest valid id. Adding a button as a new branch means extending the
            // numbering past 12 without shifting existing ids.
            12 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<View>(R.id.tradingButton)
                } catch (e: TradingButtonParseException) {
                    null
                }
            }
            else -> throw NullPointerException()
        }
    }
}
