/*
 * Manages the banner, interstitial and rewarded ads and reacts to the listener callbacks for all
 * three. The constructor starts the SDK and loads the ads once, guarded by a shared flag. Show
 * methods record a DraftEvent in pendingTrigger just before showing. onUserRewarded and onAdHidden
 * then read that trigger to decide which game UI to update, and onAdHidden resets it. Failed loads
 * are retried with a growing delay through the two small task classes at the end.
 */
package app.cards

import android.util.Log

import app.dialogs.AppGlobals
import app.ui.packopener.RewardCallbacks
import app.ui.packopener.StringHelper
import app.base.FragmentNavigator
import app.filters.AppState as AdConfig
import app.filters.AdPrefKey
import app.filters.AppState
import app.filters.DraftEvent
import app.view.AppState as ObjectAppState
import app.view.hide
import app.view.show
import app.animation.AnimationUtils

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.calsato.calsato21.R

import kotlin.math.min
import kotlin.math.pow

/**
 * Loads and shows the AppLovin banner, interstitial and rewarded ads and retries failed loads.
 */
class AdManager : MaxAdListener, MaxAdViewAdListener, MaxRewardedAdListener {

    /**
     * Assigned only by loadInterstitial inside the SDK init callback, so getInterstitial,
     * showInterstitial and the listener branches that read it need that callback to have run
     * first, or the lateinit access throws.
     */
    lateinit var interstitialAd: MaxInterstitialAd
    var rewardedAd: MaxRewardedAd? = null

    var bannerFailures = 0
    var interstitialFailures = 0
    var rewardedFailures = 0

    /**
     * Set just before an ad is shown and reset to none in onAdHidden, so the reward branch in
     * onUserRewarded sees it only if that callback arrives before the ad is hidden.
     */
    var pendingTrigger: DraftEvent = DraftEvent.none

    init {
        // The flag lives in shared state, so only the first AdManager built while it is false
        // starts the SDK and loads the ads.
        if (!AdConfig.appLovinInitialized) {
            AdConfig.appLovinInitialized = true
            AppLovinSdk.getInstance(AppGlobals.getMainActivity()).settings.setVerboseLogging(false)
            AppLovinSdk.getInstance(AppGlobals.getMainActivity()).setMediationProvider(StringHelper.decode(90,""))
            AppLovinSdk.getInstance(AppGlobals.getMainActivity()).settings.testDeviceAdvertisingIds = listOf(StringHelper.decode(12,""))

            // Loading waits for this callback because ads cannot be requested before the SDK
            // finishes initializing.
            AppLovinSdk.getInstance(AppGlobals.getMainActivity()).initializeSdk { _ ->
                loadInterstitial()
                AppState.getBannerAd().setListener(this)
                AppState.getBannerAd().loadAd()
                rewardedAd = MaxRewardedAd.getInstance(
                    AppGlobals.getMainActivity().resources.getString(R.string.applovin_rewarded_ad_unit_id),
                    AppGlobals.getMainActivity()
                )
                rewardedAd?.setListener(this)
                rewardedAd?.loadAd()
            }
        }
    }

    fun loadInterstitial() {
        interstitialAd = MaxInterstitialAd(
            AppGlobals.getMainActivity().resources.getString(R.string.applovin_interstitial_ad_unit_id),
            AppGlobals.getMainActivity()
        )
        interstitialAd.setListener(this)
        interstitialAd.loadAd()
    }

    fun getInterstitial(): MaxInterstitialAd = interstitialAd
    fun getRewarded(): MaxRewardedAd? = rewardedAd

    /**
     * A rewarded ad is allowed when the stored count is 2, or when it is 1 and the current time is
     * past the stored second time. For example, count 1 with now 500 and second time 400 gives
     * true. After a fatalMatch reward the count is set to -1, which matches neither case, so no
     * further offer is allowed.
     */
    fun shouldShowRewarded(): Boolean {
        val rz = rewardedAd
        return rz != null && rz.isReady && (
            ObjectAppState.instance.readCount(AdPrefKey.rewardedCount) == 2 ||
            (ObjectAppState.instance.readCount(AdPrefKey.rewardedCount) == 1 && AppState.now() > ObjectAppState.instance.readCount(AdPrefKey.rewardedSecondTime))
        )
    }

    fun isRewardedReady(): Boolean = rewardedAd != null && rewardedAd?.isReady!!

    /** The main menu's rewarded-ad offer is hidden while [shouldShowRewarded] does not allow an ad. */
    val isRewardedDisabled: Boolean get() = !shouldShowRewarded()

    /**
     * Readiness is checked when the delayed block runs, not at call time. If no interstitial is
     * loaded then, the request is dropped and not queued.
     */
    fun showInterstitial(trigger: DraftEvent) {
        // Only a draft restart waits a random 500 to 1000 ms before showing. Every other trigger
        // is handled with no delay.
        val delay = if (trigger == DraftEvent.restartDraft) AnimationUtils.randomBetween(500, 1000) else 0
        FragmentNavigator.runDelayed(delay) {
            if (getInterstitial().isReady) {
                pendingTrigger = trigger
                getInterstitial().showAd()
            }
        }
    }

    /** The draft's restart (put) and the trading hub (show): an interstitial for [trigger]. */
    fun put(trigger: DraftEvent) = showInterstitial(trigger)

    fun show(trigger: DraftEvent) = showInterstitial(trigger)

    fun showRewarded(fTrigger: DraftEvent) {
        if (rewardedAd != null && rewardedAd?.isReady!!) {
            pendingTrigger = fTrigger
            rewardedAd?.showAd()
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        Log.d(
            StringHelper.decode(116, ""),
            StringHelper.decode(1591, "") + ad.adUnitId + StringHelper.decode(3, "") + ad.format +
                StringHelper.decode(6, "") + ad.networkName
        )
    }

    override fun onAdCollapsed(ad: MaxAd) {
        Log.d(
            StringHelper.decode(3477, ""),
            StringHelper.decode(144, "") + ad.adUnitId + StringHelper.decode(110, "") + ad.format +
                StringHelper.decode(81, "") + ad.networkName
        )
    }

    /**
     * A failed display leaves the ad unusable, so a fresh load is requested for the same format.
     * Other formats are ignored.
     */
    override fun onAdDisplayFailed(ad: MaxAd, errorCode: Int) {
        Log.d(
            StringHelper.decode(-38, ""),
            StringHelper.decode(6, "") + ad.adUnitId + StringHelper.decode(-71, "") + ad.format +
                StringHelper.decode(17, "") + ad.networkName + StringHelper.decode(1221, "") + errorCode
        )
        when (ad.format) {
            MaxAdFormat.BANNER -> AppState.getBannerAd().loadAd()
            MaxAdFormat.INTERSTITIAL -> interstitialAd.loadAd()
            MaxAdFormat.REWARDED -> rewardedAd?.loadAd()
            else -> {}
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d(
            StringHelper.decodeText("", 4),
            StringHelper.decodeText("", -43) + ad.adUnitId + StringHelper.decodeText("", 26) + ad.format +
                StringHelper.decodeText("", 5) + ad.networkName
        )
    }

    override fun onAdExpanded(ad: MaxAd) {
        Log.d(
            StringHelper.decode(6, ""),
            StringHelper.decode(86, "") + ad.adUnitId + StringHelper.decode(-55, "") + ad.format +
                StringHelper.decode(2331, "") + ad.networkName
        )
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d(
            StringHelper.decodeText("", 193),
            StringHelper.decodeText("", 14) + ad.adUnitId + StringHelper.decodeText("", 80) + ad.format +
                StringHelper.decodeText("", 5) + ad.networkName
        )

        // A shown ad is used up, so each full-screen format is reloaded as soon as it is hidden.
        if (ad.format == MaxAdFormat.INTERSTITIAL) {
            interstitialAd.loadAd()
            if (pendingTrigger == DraftEvent.fatalMatch) {
                AppGlobals.getDialogStyleCache().refresh()

            }
        } else if (ad.format == MaxAdFormat.REWARDED) {
            rewardedAd?.loadAd()
            if (pendingTrigger == DraftEvent.fatalMatch){
                val rewardsDialog = AppGlobals.getRewardsDialog()
                // Animates the three double-reward labels with staggered delays of 150 * index ms,
                // giving 0, 150 and 300 ms.
                for (index in 0..2) {
                    val currentReward = rewardsDialog.doubleRewardsLabels[index]
                    AnimationUtils.animateView(currentReward, 0.5f, 200, 150 * index, 0f, false, false, null, 120)
                }
                AppGlobals.getDialogStyleCache().refresh()
            }
        }
        // The reset runs for every hidden ad, including banners, so a stale trigger cannot leak
        // into the next show.
        pendingTrigger = DraftEvent.none
    }

    override fun onAdLoadFailed(adUnitId: String, errorCode: Int) {
        Log.d(
            StringHelper.decode(150, ""),
            StringHelper.decode(60, "") + adUnitId + StringHelper.decode(-8, "") + errorCode
        )

        // The failing unit is identified by comparing its id with the three ad unit id resources.
        // An id that matches none of them gets no retry.
        val isBanner = adUnitId == AppGlobals.getMainActivity().resources.getString(R.string.applovin_banner_ad_unit_id)

        // Retry after 2^failures seconds, with the exponent capped at 6.
        if (isBanner) {
            // The counters are only incremented here. With bannerFailures 3 the delay is 1000 *
            // 2^3 = 8000 ms, and from 6 failures on it stays at 64000 ms.
            bannerFailures++
            FragmentNavigator.runDelayed(1000 * 2.0.pow(
                min(
                    6,
                    bannerFailures
                ).toDouble()
            ), ReloadTask.instance)
        } else if (adUnitId == AppGlobals.getMainActivity().resources.getString(R.string.applovin_interstitial_ad_unit_id)) {
            interstitialFailures++
            FragmentNavigator.runDelayed(1000 * 2.0.pow(min(6, interstitialFailures).toDouble()), RetryLoadTask(0, this))
        } else if (adUnitId == AppGlobals.getMainActivity().resources.getString(R.string.applovin_rewarded_ad_unit_id)) {
            rewardedFailures++
            FragmentNavigator.runDelayed(1000 * 2.0.pow(min(6, rewardedFailures).toDouble()), RetryLoadTask(1, this))
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {
        Log.d(
            StringHelper.decode(101, ""),
            StringHelper.decode(37, "") + ad.adUnitId + StringHelper.decode(5, "") + ad.format +
                StringHelper.decode(715, "") + ad.networkName
        )
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
        Log.d(
            StringHelper.decodeText("", -48),
            StringHelper.decodeText("", 4) + ad.adUnitId + StringHelper.decodeText("", 6) + ad.format +
                StringHelper.decodeText("", 12) + ad.networkName
        )
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        Log.d(
            StringHelper.decodeText("", 148),
            StringHelper.decodeText("", 3087) + ad.adUnitId + StringHelper.decodeText("", 3) + ad.format +
                StringHelper.decodeText("", 36) + ad.networkName
        )
        // The event name ends with the trigger's name, so analytics can tell which flow granted
        // the reward.
        FragmentNavigator.logEvent(StringHelper.decodeText("", 18) + pendingTrigger.name)

        when (pendingTrigger) {
            // Setting the count to -1 makes shouldShowRewarded false, so the offer stays hidden.
            // The UI is then switched from the reward prompt to continuing: the reward controls
            // are hidden, the action bar's up button is disabled, a pack is selected and the match
            // resumes. RewardCallbacks runs 300 ms later.
            DraftEvent.fatalMatch -> {
                val mdMatchController = AppGlobals.getMatchRepository()
                ObjectAppState.instance.setCount(-1, AdPrefKey.rewardedCount)
                mdMatchController.rewardButton().hide(true)
                mdMatchController.rewardLabel().hide(true)
                AppState.actionBarButtonEnabled = false
                AppGlobals.getMainActivity().supportActionBar?.setDisplayHomeAsUpEnabled(AppState.actionBarButtonEnabled)
                AppState.select(AppGlobals.getTradeRepository().packs[StringHelper.decode(2695, "")]!!)
                mdMatchController.resumeAfterReward()


                mdMatchController.continueButton().show(true)


                FragmentNavigator.runDelayed(300, RewardCallbacks)
            }
            // In the draft reward flow, the reward is applied by doubling through the rewards
            // dialog.
            DraftEvent.openDraftReward -> AppGlobals.getRewardsDialog().applyDoubleRewards()
            else -> {}
        }
    }
}

/**
 * Deferred reload used by the retry timer. kind 0 reloads the interstitial and kind 1 the rewarded
 * ad. Any other value does nothing.
 */
private class RetryLoadTask(private val kind: Int, private val manager: AdManager) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> manager.getInterstitial().loadAd()
            1 -> manager.getRewarded()?.loadAd()
        }
    }
}

/**
 * Stateless banner reload, so one shared instance serves every banner retry.
 */
private class ReloadTask : () -> Unit {
    companion object {
        val instance = ReloadTask()
    }
    override fun invoke() {
        AppState.getBannerAd().loadAd()
    }
}
