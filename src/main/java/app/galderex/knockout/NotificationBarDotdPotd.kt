/*
 * Displays the current potd and dotd rewards side by side in a bar whose height follows screen
 * width; the layout is inflated at construction and onHidden refills both slots from
 * AppGlobals.themeStore.
 */
package app.galderex.knockout

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.filters.ScreenMetrics
import app.reward.Reward
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RewardCover

class NotificationBarDotdPotd : NotificationBarBase(context = AppGlobals.mainActivity) {
	/**
	 * Lazy, so findViewById runs on first use, after init has inflated the layout into this view.
	 */
	val potdRewardCover by lazy { findViewById<RewardCover>(R.id.potdRewardCover) }
	val potdAmountBubble by lazy { findViewById<View>(R.id.potdAmountBubble) }
	val potdAmountLabel by lazy { findViewById<TextView>(R.id.potdAmountLabel) }
	val dotdRewardCover by lazy { findViewById<RewardCover>(R.id.dotdRewardCover) }
	val dotdAmountBubble by lazy { findViewById<View>(R.id.dotdAmountBubble) }
	val dotdAmountLabel by lazy { findViewById<TextView>(R.id.dotdAmountLabel) }
	
	init {
		LayoutInflater.from(context).inflate(R.layout.notification_bar_dotd_potd, this)
		// Height is 0.2536 of screen width, truncated: a 1080-pixel width gives 273.
		layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, (ScreenMetrics.instance.screenWidth * 0.2536).toInt())
	}
	
	override fun onHidden() {
		// Needs a non-empty banners list whose first item is a Reward, or this line throws.
		val potdReward = AppGlobals.themeStore.currentPotd.banners[0] as Reward
		potdRewardCover.bindReward(potdReward)
		// A count of 0 or 1 clears the label and passes true to setViewInvisible for the bubble; a
		// count of 3 shows "3".
		potdAmountLabel.text = if (potdReward.count <= 1) null else potdReward.count.toString()
		ViewUtils.setViewInvisible(potdAmountBubble, potdReward.count <= 1)
		val dotdReward = AppGlobals.themeStore.currentDotd.banners[0] as Reward
		dotdRewardCover.bindReward(dotdReward)
		dotdAmountLabel.text = "X${dotdReward.count}"
		dotdAmountLabel.text = if (dotdReward.count <= 1) null else dotdReward.count.toString()
		ViewUtils.setViewInvisible(dotdAmountBubble, dotdReward.count <= 1)
	}
}
