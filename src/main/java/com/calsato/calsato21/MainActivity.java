/*
 * Sets up the game's shared state in AppGlobals and shows the first screen when the activity
 * starts fresh. Screens navigate through FragmentNavigator, which sets this activity's public
 * flags before a change; the back-stack listener and onBackPressed read those flags and then reset
 * them. Back presses are dropped while a transition blocks them, and the activity finishes on the
 * first screen. The view getters look up views by id on each call, so they return null before
 * setContentView.
 */
package com.calsato.calsato21;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calsato.calsato21.customViews.ToolbarSearchBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import app.auth.tasks.UsernameManager;
import app.base.FragmentNavigator;
import app.card.search.PotdStore;
import app.cards.DataLoader;
import app.cards.PlayerStats;
import app.dialogs.AppGlobals;
import app.dialogs.SdkInitAction;
import app.filters.AdPrefKey;
import app.objectives.ObjectiveRepository;
import app.ui.packopener.StringHelper;
import app.view.AppState;

/**
 * The program's one activity: sets up what the game starts with and hosts its fragments in
 * {@code R.id.fragmentContainer}, below the toolbar; notification bars, toasts and the dialog overlay
 * are added to the root layout.
 */
public class MainActivity extends AppCompatActivity {

    /** False until the first fragment transition: that one is shown without animation (BaseFragment). */
    public boolean initialized;
    /** Back presses are ignored while a fragment transition runs (BaseFragment clears it at its end). */
    public boolean backBlocked;
    /** Set by FragmentNavigator.popBackStack: pop back to the first screen instead of one step. */
    public boolean popAllFlag;
    /** Set by FragmentNavigator.popBackStack: animate the pop. */
    public boolean animateFlag = true;
    /** Set by FragmentNavigator.navigateTo when the next transition is animated. */
    public boolean transitionFlag;

    /**
     * The fragment that was in the container at the last back-stack change, so the listener can
     * tell a real change of screen from one that keeps the same fragment.
     */
    private Fragment shownFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before the setup below, so the activity can be reached through AppGlobals from
        // this point on.
        AppGlobals.mainActivity = this;
        setContentView(R.layout.activity_main);
        // the banner the screens place and hide (AdManager loads its ad)
        app.filters.AppState.INSTANCE.setBannerAd(findViewById(R.id.bannerAd));
        app.filters.AppState.INSTANCE.setBannerPlaceholder(findViewById(R.id.bannerAdPlaceholder));
        // Makes the toolbar the action bar, so its up button reaches onSupportNavigateUp below.
        setSupportActionBar(toolbar());
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // an animated change to another fragment blocks back until its animation ends
                Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                // A back-stack change that leaves the same fragment showing does not block back.
                if (transitionFlag && shown != shownFragment) {
                    backBlocked = true;
                }
                // Cleared on every change, so a navigateTo request applies to the next change
                // only.
                transitionFlag = false;
                shownFragment = shown;
            }
        });

        // the local player database and the saved club, then the stores the screens read
        new DataLoader();
        // The counters are read from the preferences before PlayerStats is built from them.
        AppGlobals.stats = new PlayerStats(savedStats());
        AppGlobals.objectiveRepository = new ObjectiveRepository();
        AppGlobals.themeStore = new PotdStore();
        // the account: anonymous until the player signs up or in
        AppGlobals.formatter = new UsernameManager();
        AppGlobals.makeDialogs();
        new SdkInitAction(this).invoke();

        // On recreation the fragment manager restores the back stack itself, so navigating here
        // again would push a second copy of the first screen.
        if (savedInstanceState == null) {
            // the first screen: the main menu, under its key in FragmentNavigator
            FragmentNavigator.navigateTo(StringHelper.decode("", 4), false, false);
        }
    }

    /** The achievement counters as PlayerStats.saveStats left them, or none. */
    private Map<String, Object> savedStats() {
        String saved = AppState.INSTANCE.getString(AdPrefKey.myStats);
        // Gson reads JSON numbers stored under Object values back as Double, so counters come back
        // as Double, not Integer.
        Map<String, Object> map = saved == null ? null : new Gson().fromJson(saved, new TypeToken<HashMap<String, Object>>() {}.getType());
        // Never returns null: when nothing was saved, the result is an empty mutable map.
        return map == null ? new HashMap<String, Object>() : map;
    }

    @Override
    public void onBackPressed() {
        // Dropped, not queued: a press made during a transition is lost.
        if (backBlocked) {
            return;
        }
        FragmentManager fragments = getSupportFragmentManager();
        // One entry is the first screen, so back closes the activity instead of popping to an
        // empty container.
        if (fragments.getBackStackEntryCount() <= 1) {
            finish();
            return;
        }
        // Set by FragmentNavigator.popBackStack for a pop without animation.
        if (!animateFlag) {
            // BaseFragment shows the next fragment at once while initialized is false
            initialized = false;
        }
        if (popAllFlag) {
            // Pops everything above the first entry: with [menu, A, B, C] only menu remains. Index
            // 1 exists because this branch needs at least two entries.
            fragments.popBackStack(fragments.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragments.popBackStack();
        }
        // Both flags apply to one press only, so the next back press is a single, animated step
        // unless they are set again.
        popAllFlag = false;
        animateFlag = true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow pops through FragmentNavigator, like the screens' own back
        // actions, so the navigator's flags are applied.
        FragmentNavigator.popBackStack();
        return true;
    }

    public Toolbar toolbar() {
        // Looked up each time rather than cached.
        return findViewById(R.id.toolbar);
    }

    public TextView getHeaderText() {
        return findViewById(R.id.headerText);
    }

    public ToolbarSearchBar getSearchBar() {
        return findViewById(R.id.searchBar);
    }

    /**
     * Another name for getSearchBar.
     */
    public ToolbarSearchBar searchBar() {
        return getSearchBar();
    }

    public ConstraintLayout getRootLayout() {
        return findViewById(R.id.rootLayout);
    }

    /**
     * Another name for getRootLayout.
     */
    public ConstraintLayout rootLayout() {
        return getRootLayout();
    }

    /** Toasts and message bars are added here. */
    public ViewGroup getContainer() {
        // The same view as getRootLayout, so added toasts and bars lie over the fragment
        // container.
        return getRootLayout();
    }

    /** The fragments' container. */
    public FrameLayout getContentLayout() {
        return findViewById(R.id.fragmentContainer);
    }

    /** The dim view behind dialogs. */
    public View overlay() {
        return findViewById(R.id.overlay);
    }
}
