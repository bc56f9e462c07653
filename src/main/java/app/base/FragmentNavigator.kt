/*
 * Opens screens by name in the main activity's fragment container and pops them off its back
 * stack. It also bundles small helpers for logging, analytics, and running work later, in the
 * background, or with failures swallowed. navigateTo builds each screen's fragment the first time
 * its name is asked for, keeps it in fragmentCache under that name, and hands back that same
 * instance from then on. Each transaction goes on the back stack under the screen's name, and that
 * name is what popBackStack's fragmentName looks up. The many one-line functions only forward to
 * navigateTo, popBackStack or runDelayed.
 */
package app.base

import android.os.AsyncTask
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.filters.AppState.analyticsRef as analytics
import app.filters.AppState.mainHandler
import app.dialogs.AppGlobals.getMainActivity as getMainActivityReferenceContext
import app.auth.fragment.PlayersFragment
import app.auth.fragment.CardListFragment
import app.auth.fragment.CollectionsFragment
import app.cache.order.FiltersColorsFragment
import app.cache.order.FiltersPositionsFragment
import app.cache.order.LeagueFilterFragment
import app.cache.order.NationsFilterFragment
import app.auth.fragment.AuthFragment
import app.auth.fragment.MainMenuFragment
import app.ui.packopener.StringHelper as StringCodec
import app.auth.fragment.StoreFragment
import app.auth.fragment.SquadFormationFragment
import app.auth.fragment.FilterListController
import app.auth.fragment.SBCFragment
import app.game.main.fragments.SquadBuilderFragment
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.calsato.calsato21.R
import app.trading.SelectionFragment
import app.trading.TradingMenuFragment
import app.tradingFragment
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment

/**
 * As a single shared object, its cache and addToStack flag are global to the app process.
 */
object FragmentNavigator {

    /**
     * Maps a screen name to its fragment; navigateTo only ever adds entries, so a screen keeps its
     * instance and fields between visits.
     */
    var fragmentCache: HashMap<String, Fragment> = HashMap()

    /**
     * Holds the addToStack passed to the most recent navigateTo call; navigateTo pushes every
     * transaction on the back stack whatever this value is.
     */
    var addToStack = false

    @JvmStatic
    @JvmOverloads
    fun popBackStack(
        popAll: Boolean = false,
        animate: Boolean = true,
        fragmentName: String? = null
    ) {


        // Both flags are written on the activity before either pop path runs, so they are in place
        // for this pop.
        getMainActivityReferenceContext()!!.popAllFlag = popAll
        getMainActivityReferenceContext()!!.animateFlag = animate

        // With a name, the FragmentManager pops every entry above the one pushed under that name
        // and keeps that entry itself (flag 0); a name not on the stack pops nothing.
        fragmentName?.also {
            getMainActivityReferenceContext()!!.supportFragmentManager.popBackStack(
                fragmentName,
                0
            )
        } ?: run {
            getMainActivityReferenceContext()!!.onBackPressed()
        }
    }

    /**
     * Example: the first navigateTo(CardListFragment.SCREEN_NAME) creates a CardListFragment and
     * caches it, and a later call puts that same object back in the container.
     */
    @JvmStatic
    fun navigateTo(fragmentName: String, addToStack: Boolean = false, animate: Boolean = true) {

        this.addToStack = addToStack

        val transaction: FragmentTransaction =
            getMainActivityReferenceContext()!!.supportFragmentManager.beginTransaction()

        if (animate) {
            // The four animations are enter, exit, pop-enter and pop-exit, so going back fades the
            // returning screen in and slides the leaving one out.
            getMainActivityReferenceContext()!!.transitionFlag = true
            transaction.setCustomAnimations(
                R.anim.fragment_transition_slide_in, R.anim.fragment_transition_fade_out,
                R.anim.fragment_transition_fade_in, R.anim.fragment_transition_slide_out
            )
        }

        // a fragment is created once per name and reused from the cache afterwards
        val fragment: Fragment = when {
            // `when` takes the first branch whose key equals the name, so if two keys are equal,
            // the later branch is never reached.
            fragmentCache[fragmentName] == null -> {
                when (fragmentName) {
                    StringCodec.decode("", 4) -> {
                        MainMenuFragment()
                    }
                    StringCodec.decode("", 253) -> {
                        AuthFragment()
                    }
                    StringCodec.decode("", 58) -> {
                        PlayersFragment()
                    }
                    StringCodec.decode("", 74) -> {
                        StoreFragment()
                    }
                    // My Cards, its filter screens and the collections, by their class names
                    CardListFragment.SCREEN_NAME -> CardListFragment()
                    CardListFragment.NATION_FILTER -> NationsFilterFragment()
                    CardListFragment.LEAGUE_FILTER -> LeagueFilterFragment()
                    CardListFragment.COLOR_FILTER -> FiltersColorsFragment()
                    CardListFragment.POSITION_FILTER -> FiltersPositionsFragment()
                    CollectionsFragment.SCREEN_NAME -> CollectionsFragment()
                    AuthFragment.SCREEN_NAME -> AuthFragment()
                    "PlayersFragment" -> PlayersFragment()
                    // the squad builder and its formation picker
                    SquadBuilderFragment.SCREEN_NAME -> SquadBuilderFragment()
                    SquadBuilderFragment.FORMATIONS_SCREEN -> SquadFormationFragment()
                    // the SBC list and the SBC screen
                    FilterListController.SCREEN_NAME -> FilterListController()
                    FilterListController.SBC_SCREEN -> SBCFragment()
                    // trading: the hub, the friends and the live trade (one, also reached as tradingFragment)
                    TradingMenuFragment.SCREEN_NAME -> TradingMenuFragment()
                    SelectionFragment.SCREEN_NAME -> SelectionFragment()
                    // The trade screen uses the existing tradingFragment object instead of
                    // creating a new one.
                    app.trading.TradingFragment.SCREEN_NAME -> tradingFragment
                    // Fatal mode
                    FatalSquadFragment.SCREEN_NAME -> FatalSquadFragment()
                    // the draft (the squad drafted before a cup)
                    com.calsato.calsato21.fragments.DraftFragment.SCREEN_NAME -> com.calsato.calsato21.fragments.DraftFragment()
                    // the GaldeRex cup: the cup list, the cup's hub and its match
                    app.galderex.match.GaldeRexSelectFragment.SCREEN_NAME -> app.galderex.match.GaldeRexSelectFragment()
                    app.galderex.match.GaldeRexFragment.SCREEN_NAME -> app.galderex.match.GaldeRexFragment()
                    app.galderex.match.GaldeRexMatchFragment.SCREEN_NAME -> app.galderex.match.GaldeRexMatchFragment()
                    // the objectives: their groups and the objectives of one group
                    app.objectives.filters.ObjectiveFilterController.SCREEN_NAME -> app.objectives.filters.ObjectiveFilterController()
                    app.objectives.filters.ObjectivesFragment.SCREEN_NAME -> app.objectives.filters.ObjectivesFragment()
                    else -> {
                        // unknown names get an empty placeholder fragment
                        Log.i(StringCodec.decode("", 171), StringCodec.decode("", 429))
                        // The placeholder is cached as well, so the same unknown name keeps
                        // getting this blank fragment.
                        Fragment()
                    }
                }.also { fragmentCache[fragmentName] = it }
            }
            else -> {
                // This cannot be null here, because the null case already took the first branch.
                fragmentCache[fragmentName]!!
            }
        }

        // replace removes whatever is in the container and adds this fragment tagged with its
        // name, and commit only schedules the transaction to run later on the main thread.
        transaction.let { newTransaction ->
            newTransaction.addToBackStack(fragmentName)
            newTransaction.replace(R.id.fragmentContainer, fragment, fragmentName)
            newTransaction.commit()
        }
    }


    // the names the callers use for the two calls above
    fun navigate(fragmentName: String, addToStack: Boolean = false, animate: Boolean = true) = navigateTo(fragmentName, addToStack, animate)

    /**
     * This does the same as navigate, under another name.
     */
    fun show(fragmentName: String, addToStack: Boolean = false, animate: Boolean = true) = navigateTo(fragmentName, addToStack, animate)

    // Java and decompiled callers pass Kotlin's default-argument mask: bit 1 takes addToStack's default, bit 2 animate's
    @JvmStatic
    fun navigateTo(fragmentName: String, addToStack: Boolean, animate: Boolean, mask: Int) =
        navigateTo(fragmentName, addToStack && (mask and 2) == 0, animate || (mask and 4) != 0)

    /**
     * goBack never passes a name, so it always goes through onBackPressed; back() does the same
     * with popAll false.
     */
    fun goBack(popAll: Boolean = false) = popBackStack(popAll)

    fun back() = popBackStack()

    /** A screen's transition ended: the screen shown is tracked (the trade screen calls it so, as the hub calls Tracker.trackScreen()). */
    fun update() = Tracker.trackScreen()

    fun logDebug(message: Any?) {
        // The string template turns any value into text, so a null message logs as "null".
        Log.i(StringCodec.unscramble(-106, ""), "$message")
    }

    @JvmStatic
    fun logEvent(event: String) {
        // Every event is sent with an empty parameter bundle.
        val bundle = ParametersBuilder().bundle
        analytics.logEvent(event, bundle)
    }

    /**
     * Time arguments are milliseconds
     */
    @JvmStatic
    fun runDelayed(delay: Number, task: () -> Unit) {
        // toLong truncates the delay to whole milliseconds, so 250.9 becomes 250, and the task
        // runs on the thread of mainHandler's looper.
        mainHandler.postDelayed(task, delay.toLong())

    }

    /**
     * This and runAfter are runDelayed under other names.
     */
    @JvmStatic
    fun postDelayed(delay: Number, task: () -> Unit) = runDelayed(delay, task)

    fun runAfter(delay: Number, task: () -> Unit) = runDelayed(delay, task)

    fun runInBackground(task: () -> Unit) {
        // Each task goes to AsyncTask's default executor, which runs queued tasks one at a time,
        // so a long task delays the next one.
        AsyncTask.execute(Runnable(task::invoke))
    }

    fun runOnMain(task: () -> Unit) {
        // The task is always posted and never run inline, so even when called from the main thread
        // it runs after the current message finishes.
        mainHandler.post {
            task.invoke()
        }
    }

    fun runSafely(action: () -> Unit) {
        try {
            // Errors are caught as well as exceptions, and runSafely returns normally either way,
            // so the caller cannot tell whether the action finished.
            action()
        } catch (throwable: Throwable) {
            // any failure of the action is ignored
        }
    }
}
