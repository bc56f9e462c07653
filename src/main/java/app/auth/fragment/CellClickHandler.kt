/*
 * Performs the action tied to a clicked cell when invoked, acting on owner cast to
 * CardListFragment. Variants 0, 2, 4 and 6 show the fragment's recyclerView, and variant 1 hides
 * it. Variants 3 and 5 reload the adapter with cards prepared from the fragment's players through
 * AppState.prefs. Each branch yields Unit on success and null only when its own listed exception
 * type is caught, while any other variant throws NullPointerException.
 */
package app.auth.fragment

import app.filters.AppState
import app.util.setVisible
import com.calsato.calsato21.fragments.CellClickedEighthException
import com.calsato.calsato21.fragments.CellClickedFifthException
import com.calsato.calsato21.fragments.CellClickedNinthException
import com.calsato.calsato21.fragments.CellClickedSecondException
import com.calsato.calsato21.fragments.CellClickedSeventhException
import com.calsato.calsato21.fragments.CellClickedSixthException
import com.calsato.calsato21.fragments.CellClickedThirdException
import kotlin.jvm.internal.Lambda

/**
 * Reacts to a clicked cell of the fragment passed as [owner]; [variant] selects the action.
 */
class CellClickHandler(
    @JvmField val variant: Int,
    @JvmField val owner: Any?
) : Lambda<Unit?>(0), () -> Unit? {

    override fun invoke(): Unit? = when (variant) {
        0 -> try {
            val fragment = owner as CardListFragment
            // Integer.parseInt("0") is 0, so the condition is false and view is the fragment's
            // recyclerView. The !! on the next line throws NullPointerException if that property
            // is null.
            val view = if (Integer.parseInt("0") != 0) null else fragment.recyclerView
            view!!.setVisible()
            Unit
        } catch (ignored: CellClickedSecondException) {
            null
        }
        1 -> try {
            val fragment = owner as CardListFragment
            val view = if (Integer.parseInt("0") != 0) null else fragment.recyclerView
            // Only variant 1 passes false, hiding the list; the other view branches call
            // setVisible with its default argument.
            view!!.setVisible(false)
            Unit
        } catch (ignored: CellClickedThirdException) {
            null
        }
        2 -> try {
            val fragment = owner as CardListFragment
            val view = if (Integer.parseInt("0") != 0) null else fragment.recyclerView
            view!!.setVisible()
            Unit
        } catch (ignored: CellClickedFifthException) {
            null
        }
        3 -> try {
            val fragment = owner as CardListFragment
            // source resolves to this handler, so the players read below come from the same owner
            // already cast as fragment. prepareCards turns them into the list handed to
            // adapter.setCards.
            val source = if (Integer.parseInt("0") != 0) null else this
            fragment.adapter.setCards(AppState.prefs.prepareCards((source!!.owner as CardListFragment).players))
            Unit
        } catch (ignored: CellClickedSixthException) {
            null
        }
        4 -> try {
            val fragment = owner as CardListFragment
            val view = if (Integer.parseInt("0") != 0) null else fragment.recyclerView
            view!!.setVisible()
            Unit
        } catch (ignored: CellClickedSeventhException) {
            null
        }
        5 -> try {
            val fragment = owner as CardListFragment
            val source = if (Integer.parseInt("0") != 0) null else this
            fragment.adapter.setCards(AppState.prefs.prepareCards((source!!.owner as CardListFragment).players))
            Unit
        } catch (ignored: CellClickedEighthException) {
            null
        }
        6 -> try {
            val fragment = owner as CardListFragment
            val view = if (Integer.parseInt("0") != 0) null else fragment.recyclerView
            view!!.setVisible()
            Unit
        } catch (ignored: CellClickedNinthException) {
            null
        }
        else -> throw NullPointerException()
    }
}
