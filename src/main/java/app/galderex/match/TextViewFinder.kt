/*
 * Fetches one TextView from the owner fragment's root view, chosen by the kind number fixed at
 * construction. Each kind from 0 to 15 has its own view id and catches only its matching lookup
 * exception. Every invocation repeats the findViewById lookup, and any kind outside that range
 * throws NullPointerException.
 */
package app.galderex.match

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.galdeRex.ActionButtonLookupException
import com.calsato.calsato21.fragments.galdeRex.AggScoreLookupException
import com.calsato.calsato21.fragments.galdeRex.ContinueButtonLookupException
import com.calsato.calsato21.fragments.galdeRex.EventDescriptionLookupException
import com.calsato.calsato21.fragments.galdeRex.EventTitleLookupException
import com.calsato.calsato21.fragments.galdeRex.HomeAwayLookupException
import com.calsato.calsato21.fragments.galdeRex.MinuteLabelLookupException
import com.calsato.calsato21.fragments.galdeRex.PrimaryCardNameLookupException
import com.calsato.calsato21.fragments.galdeRex.PrimaryCardSubtitleLookupException
import com.calsato.calsato21.fragments.galdeRex.ScoreLeftLookupException
import com.calsato.calsato21.fragments.galdeRex.ScoreRightLookupException
import com.calsato.calsato21.fragments.galdeRex.SecondaryCardNameLookupException
import com.calsato.calsato21.fragments.galdeRex.SecondaryCardSubtitleLookupException
import com.calsato.calsato21.fragments.galdeRex.StageNameLookupException
import com.calsato.calsato21.fragments.galdeRex.SubsButtonLookupException
import com.calsato.calsato21.fragments.galdeRex.TacticsButtonLookupException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Looks up one of the match screen's text views, chosen by kind
class TextViewFinder(
    private val kind: Int,
    private val owner: GaldeRexMatchFragment
) : Lambda<TextView?>(0), Function0<TextView?> {

    override fun invoke(): TextView? {
        var view: TextView? = null
        when(this.kind) {
            // Kinds 0 to 2 are the action button, aggregate score and continue button texts.
            0 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.actionButton) } catch(e: ActionButtonLookupException) {}
            1 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.aggScore) } catch(e: AggScoreLookupException) {}
            2 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.continueButton) } catch(e: ContinueButtonLookupException) {}
            // Kinds 3 and 4 fetch the event description and event title. A missing id leaves view
            // null because findViewById returns null.
            3 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.eventDescription) } catch(e: EventDescriptionLookupException) {}
            4 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.eventTitle) } catch(e: EventTitleLookupException) {}
            // Kind 5 is the home/away label and kind 6 is the minute label.
            5 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.homeAway) } catch(e: HomeAwayLookupException) {}
            6 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.minuteLabel) } catch(e: MinuteLabelLookupException) {}
            // Kinds 7 and 8 cover the primary card's name and subtitle, and kinds 11 and 12 cover
            // the secondary card's in the same order.
            7 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.primaryCardName) } catch(e: PrimaryCardNameLookupException) {}
            8 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.primaryCardSubtitle) } catch(e: PrimaryCardSubtitleLookupException) {}
            // Kinds 9 and 10 are the left and right score texts.
            9 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.scoreLeft) } catch(e: ScoreLeftLookupException) {}
            10 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.scoreRight) } catch(e: ScoreRightLookupException) {}
            11 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.secondaryCardName) } catch(e: SecondaryCardNameLookupException) {}
            12 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.secondaryCardSubtitle) } catch(e: SecondaryCardSubtitleLookupException) {}
            13 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.stageName) } catch(e: StageNameLookupException) {}
            // Kinds 14 and 15 return the subs and tactics buttons typed as TextView, so callers
            // reach them only through TextView members.
            14 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.subsButton) } catch(e: SubsButtonLookupException) {}
            15 -> try { view = this.owner.getRootView().findViewById<TextView>(R.id.tacticsButton) } catch(e: TacticsButtonLookupException) {}
            else -> throw NullPointerException()
        }
        // Null when the kind's own exception was caught or its view is absent. An exception of any
        // other type leaves the method before this line.
        return view
    }
}
