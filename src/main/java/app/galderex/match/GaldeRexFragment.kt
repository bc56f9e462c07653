package app.galderex.match

import android.widget.ListView
import android.widget.TextView
import app.currentMatch
import app.filters2.GaldeRexFixturesAdapter
import app.filters2.GaldeRexGroupsAdapter
import com.calsato.calsato21.R

class TabViewsProvider(private val owner: GaldeRexFragment) : () -> List<TextView> {
    override operator fun invoke(): List<TextView> {
        val tabIds = arrayOf(R.id.tab1, R.id.tab2, R.id.tab3)
        return tabIds.map { owner.requireView().findViewById<TextView>(it) }
    }
}

class SelectPageAction(private val owner: GaldeRexFragment) : () -> Unit {
    override operator fun invoke() {
        if (owner.isKnockoutStage) {
            owner.currentPage = 2
            owner.updateTabs()
            owner.pager.setCurrentItem(owner.currentPage, false)
            owner.refreshPager()
            return
        }
        if (currentMatch.round == 0) {
            owner.currentPage = 0
            owner.updateTabs()
            owner.pager.setCurrentItem(owner.currentPage, false)
        }
    }
}

class GroupsAdapterFactory : () -> GaldeRexGroupsAdapter {
    override operator fun invoke() = GaldeRexGroupsAdapter()
    companion object {
        val instance = GroupsAdapterFactory()
    }
}

class FixturesAdapterFactory : () -> GaldeRexFixturesAdapter {
    override operator fun invoke() = GaldeRexFixturesAdapter()
    companion object {
        val instance = FixturesAdapterFactory()
    }
}

// index 0 looks up the fixtures list, index 1 the groups list
class ListViewLookup(private val index: Int, private val owner: Any) : () -> ListView? {
    override operator fun invoke(): ListView? = when (index) {
        0 -> (owner as GaldeRexFragment).requireView().findViewById<ListView>(R.id.fixturesListView)
        1 -> (owner as GaldeRexFragment).requireView().findViewById<ListView>(R.id.groupsListView)
        else -> throw NullPointerException()
    }
}
