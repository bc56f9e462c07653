/*
 * Builds the level-up notification bar and, in onHidden, chooses and hands out a reward for the
 * level the player has reached. The current level comes from the stored xp value through the top
 * bar dialog's levelForXp, and a when block maps it to one Reward. That reward is passed to
 * claimRewards, then shown in the RewardCover along with an amount bubble and the level text
 * copied from the top bar. getRewardQuery supplies the item reward used for some levels and as one
 * of the random choices.
 */
package app.galderex.knockout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.packopener.StringHelper as GameUtils
import app.reward.ItemModelThree
import app.reward.Reward
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.ScreenMetrics
import app.view.AppState
import app.view.BoolUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RewardCover

/**
 * The bar is built with the main activity from AppGlobals as its context, so it can only be
 * created once that activity exists.
 */
class LevelUpNotificationBar : NotificationBarBase(AppGlobals.getMainActivity()) {
    /**
     * The lazy lookups run on first access, which is after init has inflated the layout that holds
     * these ids.
     */
    val rewardCover by lazy {
        findViewById<RewardCover>(R.id.rewardCover)
    }
    val amountBubble by lazy {
        findViewById<View>(R.id.amountBubble)
    }
    val amountLabel by lazy {
        findViewById<TextView>(R.id.amountLabel)
    }
    val levelLabel by lazy {
        findViewById<TextView>(R.id.levelLabel)
    }

    init {
        // Inflating with this as the root attaches the layout's views directly to the bar.
        LayoutInflater.from(context).inflate(R.layout.notification_bar_level_up, this)
        // The bar is as wide as its parent and 25.36% of the screen height tall, truncated by
        // toInt; on a 2000 px screen that is 507.2, which becomes 507.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenMetrics.screenHeight() * 0.2536).toInt())
    }

    /**
     * Picks the reward for the current level, passes it to claimRewards, and then fills the cover,
     * amount bubble and level label from it.
     */
    override fun onHidden() {
        // Levels 2 through 26 each map to one fixed reward, and levels 22 and 24 use
        // getRewardQuery. Any other level, including 1 or anything above 26, picks at random from
        // a list of six rewards, and the last of those comes from getRewardQuery.
        val reward = when (AppGlobals.getTopBarDialog().levelForXp(AppState.instance.getInt(AdPrefKey.xp))) {
            2 -> Reward(GameUtils.decrypt(6, GameUtils.stringKey().let { if (it * 4 % it == 0) "" else GameUtils.decrypt(118, "") }), 1)
            3 -> Reward(GameUtils.decrypt(32, GameUtils.stringKey().let { if (it * 4 % it != 0) GameUtils.decrypt(62, "") else "" }), 1)
            4 -> Reward(GameUtils.decrypt(95, GameUtils.stringKey().let { if (it * 2 % it == 0) "" else GameUtils.decode("", 106) }), 1)
            5 -> Reward(GameUtils.decrypt(1045, GameUtils.stringKey().let { if (it * 5 % it == 0) "" else GameUtils.decrypt(61, "") }), 1)
            6 -> Reward(GameUtils.decrypt(132, GameUtils.stringKey().let { if (it * 3 % it != 0) GameUtils.decrypt(69, "") else "" }), 1)
            7 -> Reward(GameUtils.decrypt(559, GameUtils.stringKey().let { if (it * 2 % it != 0) GameUtils.decrypt(30, "") else "" }), 1)
            8 -> Reward(GameUtils.decrypt(2419, GameUtils.stringKey().let { if (it * 4 % it == 0) "" else GameUtils.decode("", 64) }), 1)
            9 -> Reward(GameUtils.decrypt(24, GameUtils.stringKey().let { if (it * 4 % it == 0) "" else GameUtils.decode("", 67) }), 1)
            10 -> Reward(GameUtils.decrypt(76, GameUtils.stringKey().let { if (it * 3 % it != 0) GameUtils.decode("", 108) else "" }), 1)
            11 -> Reward(GameUtils.decrypt(4, GameUtils.stringKey().let { if (it * 3 % it != 0) GameUtils.decrypt(106, "") else "" }), 1)
            12 -> Reward(GameUtils.decrypt(4, GameUtils.stringKey().let { if (it * 4 % it != 0) GameUtils.decrypt(21, "") else "" }), 1)
            13 -> Reward(GameUtils.decrypt(-123, GameUtils.stringKey().let { if (it * 3 % it != 0) GameUtils.decrypt(57, "") else "" }), 1)
            14 -> Reward(GameUtils.decrypt(11, GameUtils.stringKey().let { if (it * 5 % it != 0) GameUtils.decrypt(45, "") else "" }), 1)
            15 -> Reward(GameUtils.decrypt(315, GameUtils.stringKey().let { if (it * 4 % it == 0) "" else GameUtils.decode("", 100) }), 1)
            16 -> Reward(GameUtils.decrypt(63, GameUtils.stringKey().let { if (it * 3 % it == 0) "" else GameUtils.decrypt(44, "") }), 1)
            17 -> Reward(GameUtils.decrypt(9, GameUtils.stringKey().let { if (it * 3 % it != 0) GameUtils.decrypt(124, "") else "" }), 1)
            18 -> Reward(GameUtils.decrypt(4, GameUtils.stringKey().let { if (it * 4 % it == 0) "" else GameUtils.decrypt(1, "") }), 1)
            19 -> Reward(GameUtils.decrypt(5, GameUtils.stringKey().let { if (it * 5 % it == 0) "" else GameUtils.decode("", 86) }), 1)
            20 -> Reward(GameUtils.decrypt(57, GameUtils.stringKey().let { if (it * 3 % it == 0) "" else GameUtils.decrypt(124, "") }), 1)
            21 -> Reward(GameUtils.decrypt(1125, GameUtils.stringKey().let { if (it * 5 % it == 0) "" else GameUtils.decrypt(37, "") }), 1)
            22 -> {
                getRewardQuery()
            }
            23 -> Reward(GameUtils.decrypt(5, GameUtils.stringKey().let { if (it * 4 % it != 0) GameUtils.decode("", 20) else "" }), 1)
            24 -> getRewardQuery()
            25 -> Reward(GameUtils.decrypt(6, GameUtils.stringKey().let { if (it * 3 % it != 0) GameUtils.decode("", 105) else "" }), 1)
            26 -> Reward(GameUtils.decrypt(101, GameUtils.stringKey().let { if (it * 3 % it == 0) "" else GameUtils.decrypt(96, "") }), 1)
            else -> listOf(
                Reward(GameUtils.decrypt(5, GameUtils.stringKey().let { if (it * 3 % it != 0) GameUtils.decrypt(34, "") else "" }), 1),
                Reward(GameUtils.decrypt(2491, GameUtils.stringKey().let { if (it * 3 % it != 0) GameUtils.decrypt(72, "") else "" }), 1),
                Reward(GameUtils.decrypt(4, GameUtils.stringKey().let { if (it * 4 % it == 0) "" else GameUtils.decode("", 15) }), 1),
                Reward(GameUtils.decrypt(81, GameUtils.stringKey().let { if (it * 4 % it != 0) GameUtils.decode("", 36) else "" }), 1),
                Reward(GameUtils.decrypt(4, GameUtils.stringKey().let { if (it * 2 % it != 0) GameUtils.decrypt(1, "") else "" }), 1),
                getRewardQuery()
            ).random()
        }

        // The reward is passed to claimRewards as a one-element list before the views are updated,
        // so the claim does not depend on the display.
        app.auth.fragment.GameUtils.claimRewards(listOf(reward))
        // bindReward receives the same Reward object that was just claimed, so the cover shows
        // exactly what was handed out.
        rewardCover.bindReward(reward)

        // The count is shown as text only when it is above one. A count of 3 gives "3", while a
        // count of 1 clears the text.
        amountLabel.text = if (reward.count > 1) "${reward.count}" else null
        // the bubble is only shown when more than one item is rewarded
        ViewUtils.setHidden(amountBubble, reward.count <= 1)
        // The level text is copied from the top bar dialog's label, so this bar shows the same
        // wording as the top bar.
        levelLabel.text = AppGlobals.getTopBarDialog().levelLabel.text
    }

    /**
     * Builds a one-count reward of a superstar item rated 85 to 89 with chance 100.
     * BoolUtils.enabled decides whether the item carries a leagueId or a clubId.
     */
    private fun getRewardQuery() =
        if (BoolUtils.enabled) {
            // The league list is empty, so randomOrNull returns null and leagueId falls back to
            // -1.
            Reward(ItemModelThree(
                name = GameUtils.decrypt(4, GameUtils.stringKey().let { if (it * 5 % it != 0) GameUtils.decrypt(58, "") else "" }),
                minRating = 85,
                maxRating = 89,
                leagueId = listOf<Int>().randomOrNull() ?: -1,
                superstar = true,
                chance = 100
            ), 1)
        }
        else {
            // As in the other branch, the empty list makes clubId fall back to -1.
            Reward(ItemModelThree(
                name = GameUtils.decrypt(40, GameUtils.stringKey().let { if (it * 4 % it != 0) GameUtils.decode("", 42) else "" }),
                minRating = 85,
                maxRating = 89,
                clubId = listOf<Int>().randomOrNull() ?: -1,
                superstar = true,
                chance = 100
            ), 1)
        }
}
