/*
 * Resolves one ConstraintLayout from the owner fragment's root view and hands it back each time
 * the object is invoked as a no-argument function. The kind number fixed at construction picks the
 * layout. Every call repeats the findViewById lookup instead of keeping the earlier result.
 */
package app.galderex.match

import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.galdeRex.FieldAreaLookupException
import com.calsato.calsato21.fragments.galdeRex.ListViewBackgroundLookupException
import com.calsato.calsato21.fragments.galdeRex.MainAreaLookupException
import com.calsato.calsato21.fragments.galdeRex.TimelineAreaLookupException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Looks up one of the match screen's layout areas, chosen by kind
class ConstraintLayoutFinder(
    private val kind: Int,
    private val owner: GaldeRexMatchFragment
) : Lambda<ConstraintLayout?>(0), Function0<ConstraintLayout?> {

    /**
     * Kinds 0 to 3 map to fieldArea, listViewBackground, mainArea and timelineArea in that order.
     * A negative kind or one above 3 throws NullPointerException instead of returning null.
     */
    override fun invoke(): ConstraintLayout? {
        var layout: ConstraintLayout? = null
        when(this.kind) {
            0 -> try { layout = this.owner.getRootView().findViewById<ConstraintLayout>(R.id.fieldArea) } catch (e: FieldAreaLookupException) {}
            1 -> try { layout = this.owner.getRootView().findViewById<ConstraintLayout>(R.id.listViewBackground) } catch (e: ListViewBackgroundLookupException) {}
            2 -> try { layout = this.owner.getRootView().findViewById<ConstraintLayout>(R.id.mainArea) } catch (e: MainAreaLookupException) {}
            3 -> try { layout = this.owner.getRootView().findViewById<ConstraintLayout>(R.id.timelineArea) } catch (e: TimelineAreaLookupException) {}
            else -> throw NullPointerException()
        }
        // Stays null when the branch's own lookup exception is caught or when findViewById finds
        // no view with that id.
        return layout
    }
}
