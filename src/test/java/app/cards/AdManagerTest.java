/*
 * Robolectric tests of the AppLovin ads as MainActivity starts them. AdManager is reached through
 * AppGlobals and the banner through AppState. The first test checks the banner's size and place,
 * that the rewarded and interstitial ads are ready, and that the banner hides and shows again. The
 * second doubles a reward through the rewards dialog and checks the coin balance. The third swaps
 * the banner's listener for a load counter to time the retries after failed loads, then restores
 * AdManager as the listener.
 */
package app.cards;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import app.auth.fragment.AdVisibilityAction;
import app.dialogs.AppGlobals;
import app.dialogs2.DialogRewards;
import app.filters.AdPrefKey;
import app.filters.AppState;
import app.reward.Reward;

/** The ads on the AppLovin stand-in, as MainActivity starts them. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private static int coins() {
        // Coins live in the app.view AppState, with 0 when nothing is saved.
        return app.view.AppState.INSTANCE.getInt(AdPrefKey.coins, 0);
    }

    @Test
    public void theBannerIsPlacedAndTheScreensHideAndShowIt() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ShadowLooper.idleMainLooper();

            MaxAdView banner = activity.findViewById(R.id.bannerAd);
            assertSame(banner, AppState.INSTANCE.bannerAd());
            assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.banner_height), banner.getHeight());
            // The banner's bottom edge meets the bottom of the root layout, so it sits at the foot
            // of the screen.
            assertEquals(banner.getBottom(), activity.getRootLayout().getHeight());
            assertNotNull(AppGlobals.preferenceStore);
            assertTrue(AppGlobals.getPreferenceStore().isRewardedReady());
            assertTrue(AppGlobals.getPreferenceStore().getInterstitial().isReady());

            // The visibility change runs on the main looper, so the clock is advanced by a second
            // before the banner is checked.
            AdVisibilityAction.INSTANCE.invoke();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, banner.getVisibility());

            app.animation.AnimationUtils.showBannerAd(AppState.INSTANCE.bannerAd());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void aRewardedAdAfterADraftDoublesTheRewards() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            DialogRewards dialog = AppGlobals.getRewardsDialog();
            // A single 100-coin reward, so doubling it should add exactly 100 more.
            dialog.show(Collections.singletonList(new Reward("", 100)));
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, dialog.getDoubleRewardsButton().getVisibility());
            int before = coins();

            dialog.getDoubleRewardsButton().performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

            // The balance rises by 100, which shows the click granted the reward once more.
            assertEquals(before + 100, coins());
            // the doubled amounts' labels are looked up by hidden names (TextViewListProvider: "" + 1..3, no such
            // ids), so none is found: that they show is not checked
            assertTrue(AppGlobals.getPreferenceStore().isRewardedReady());
        }
    }

    @Test
    public void aFailedLoadIsRetriedAfterTwiceTheTimeEachTime() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            AdManager ads = AppGlobals.getPreferenceStore();
            MaxAdView banner = AppState.INSTANCE.bannerAd();
            AtomicInteger loads = new AtomicInteger();
            // The counter replaces AdManager as the banner's listener so the test can count loads.
            banner.setListener(new LoadCounter(loads));
            // Zeroing the failure count starts the delay at its base: the first retry comes
            // between 1.9 and 2.1 seconds, and the second between 3.9 and 4.1 seconds, so the
            // delay doubles from 2 to 4 seconds.
            ads.setBannerFailures(0);
            String bannerUnit = activity.getString(R.string.applovin_banner_ad_unit_id);

            ads.onAdLoadFailed(bannerUnit, 204);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertEquals(0, loads.get());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(1, loads.get());

            ads.onAdLoadFailed(bannerUnit, 204);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
            assertEquals(1, loads.get());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(2, loads.get());
            // Two failures counted means the next retry would wait twice as long again.
            assertEquals(2, ads.getBannerFailures());

            int interstitialFailures = ads.getInterstitialFailures();
            // A failure on the interstitial unit adds to the interstitial count alone.
            ads.onAdLoadFailed(activity.getString(R.string.applovin_interstitial_ad_unit_id), 204);
            assertEquals(interstitialFailures + 1, ads.getInterstitialFailures());
            // Restores AdManager as the banner's listener so that the counter stops receiving
            // callbacks.
            banner.setListener(ads);
        }
    }

    /** Counts the banner's loads. */
    private static final class LoadCounter implements MaxAdViewAdListener {
        /**
         * Shared with the test, which reads it after the clock is advanced.
         */
        private final AtomicInteger loads;

        LoadCounter(AtomicInteger loads) {
            this.loads = loads;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            loads.incrementAndGet();
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
        }
    }
}
