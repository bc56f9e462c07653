package app.base

import android.os.AsyncTask
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.core.analytics
import app.core.mainHandler
import app.getMainActivityReferenceContext
import app.screens.CollectionFragment
import app.screens.ConfirmFragment
import app.screens.DetailsFragment
import app.screens.GatewayFragment
import app.screens.HistoryFragment
import app.screens.LandingFragment
import app.screens.OverviewFragment
import app.screens.ProfileFragment
import app.screens.ProgressFragment
import app.screens.ResultsFragment
import app.screens.RewardsFragment
import app.trading.SelectionFragment
import app.screens.ShowcaseFragment
import app.screens.SummaryFragment
import app.screens.browse.BrowseItemFragment
import app.screens.browse.BrowseListFragment
import app.screens.common.CommonInfoFragment
import app.screens.common.StringCodec
import app.screens.editor.EditorHomeFragment
import app.screens.editor.EditorPickFragment
import app.screens.editor.EditorReviewFragment
import app.screens.editor.EditorSaveFragment
import app.screens.editor.EditorSlotFragment
import app.screens.market.MarketHomeFragment
import app.screens.market.MarketOfferFragment
import app.screens.market.MarketSearchFragment
import app.screens.match.MatchLobbyFragment
import app.screens.match.MatchResultFragment
import app.screens.match.MatchSetupFragment
import app.screens.season.SeasonFixturesFragment
import app.screens.season.SeasonHomeFragment
import app.screens.season.SeasonRewardsFragment
import app.screens.season.SeasonStatsFragment
import app.screens.season.SeasonTableFragment
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.calsato.calsato21.R

object FragmentNavigator {

    var fragmentCache: HashMap<String, Fragment> = HashMap()

    var addToStack = false

    fun popBackStack(
        popAll: Boolean = false,
        animate: Boolean = true,
        fragmentName: String? = null
    ) {


        getMainActivityReferenceContext()!!.popAllFlag = popAll
        getMainActivityReferenceContext()!!.animateFlag = animate

        fragmentName?.also {
            getMainActivityReferenceContext()!!.supportFragmentManager.f(
                fragmentName,
                0
            )
        } ?: run {
            getMainActivityReferenceContext()!!.onBackPressed()
        }
    }

    fun navigateTo(fragmentName: String, addToStack: Boolean = false, animate: Boolean = true) {

        this.addToStack = addToStack

        val transaction: FragmentTransaction =
            getMainActivityReferenceContext()!!.supportFragmentManager.a()

        if (animate) {
            getMainActivityReferenceContext()!!.transitionFlag = true
            transaction.setCustomAnimations(
                R.anim.fragment_transition_slide_in, R.anim.fragment_transition_fade_out,
                R.anim.fragment_transition_fade_in, R.anim.fragment_transition_slide_out
            )
        }

        // a fragment is created once per name and reused from the cache afterwards
        val fragment: Fragment = when {
            fragmentCache[fragmentName] == null -> {
                when (fragmentName) {
                    StringCodec.decode("", 4) -> {
                        LandingFragment()
                    }
                    StringCodec.decode("", 6) -> {
                        OverviewFragment()
                    }
                    StringCodec.decode("", 6) -> {
                        BrowseItemFragment()
                    }
                    StringCodec.decode("", 67) -> {
                        DetailsFragment()
                    }
                    StringCodec.decode("", 14) -> {
                        SeasonHomeFragment()
                    }
                    StringCodec.decode("", 26) -> {
                        SeasonFixturesFragment()
                    }
                    StringCodec.decode("", 4) -> {
                        MatchLobbyFragment()
                    }
                    StringCodec.decode("", 1891) -> {
                        SelectionFragment()
                    }
                    StringCodec.decode("", -6) -> {
                        MarketSearchFragment()
                    }
                    StringCodec.decode("", 39) -> {
                        SeasonStatsFragment()
                    }
                    StringCodec.decode("", 103) -> {
                        MatchSetupFragment()
                    }
                    StringCodec.decode("", 6) -> {
                        EditorPickFragment()
                    }
                    StringCodec.decode("", 23) -> {
                        BrowseListFragment()
                    }
                    StringCodec.decode("", 3) -> {
                        SeasonTableFragment()
                    }
                    StringCodec.decode("", 507) -> {
                        MarketOfferFragment()
                    }
                    StringCodec.decode("", -37) -> {
                        EditorReviewFragment()
                    }
                    StringCodec.decode("", -10) -> {
                        HistoryFragment()
                    }
                    StringCodec.decode("", 3) -> {
                        ProgressFragment()
                    }
                    StringCodec.decode("", 68) -> {
                        RewardsFragment()
                    }
                    StringCodec.decode("", 253) -> {
                        GatewayFragment()
                    }
                    StringCodec.decode("", 58) -> {
                        CollectionFragment()
                    }
                    StringCodec.decode("", 47) -> {
                        ShowcaseFragment()
                    }
                    StringCodec.decode("", 74) -> {
                        MarketHomeFragment()
                    }
                    StringCodec.decode("", 3) -> {
                        ResultsFragment()
                    }
                    StringCodec.decode("", 2173) -> {
                        ProfileFragment()
                    }
                    StringCodec.decode("", 144) -> {
                        EditorHomeFragment()
                    }
                    StringCodec.decode("", 6) -> {
                        MatchResultFragment()
                    }
                    StringCodec.decode("", 40) -> {
                        SeasonRewardsFragment()
                    }
                    StringCodec.decode("", 113) -> {
                        ConfirmFragment()
                    }
                    StringCodec.decode("", 115) -> {
                        SummaryFragment()
                    }
                    StringCodec.decode("", 4) -> {
                        EditorSaveFragment()
                    }
                    StringCodec.decode("", 85) -> {
                        EditorSlotFragment()
                    }
                    StringCodec.decode("", 198) -> {
                        CommonInfoFragment()
                    }
                    else -> {
                        // unknown names get an empty placeholder fragment
                        Log.i(StringCodec.decode("", 171), StringCodec.decode("", 429))
                        Fragment()
                    }
                }.also { fragmentCache[fragmentName] = it }
            }
            else -> {
                fragmentCache[fragmentName]!!
            }
        }

        transaction.let { newTransaction ->
            newTransaction.addToBackStack(fragmentName)
            newTransaction.replace(R.id.fragmentContainer, fragment, fragmentName)
            newTransaction.d()
        }
    }


    fun logDebug(message: Any?) {
        Log.i(StringCodec.unscramble(-106, ""), "$message")
    }

    fun logEvent(event: String) {
        val bundle = ParametersBuilder().bundle
        analytics.logEvent(event, bundle)
    }

    /**
     * Time arguments are milliseconds
     */
    fun runDelayed(delay: Number, task: () -> Unit) {
        mainHandler.postDelayed(task, delay.toLong())

    }

    fun runInBackground(task: () -> Unit) {
        AsyncTask.execute(Runnable(task::invoke))
    }

    fun runOnMain(task: () -> Unit) {
        mainHandler.post {
            task.invoke()
        }
    }

    fun runSafely(action: () -> Unit) {
        try {
            action()
        } catch (throwable: Throwable) {
            // any failure of the action is ignored
        }
    }
}
