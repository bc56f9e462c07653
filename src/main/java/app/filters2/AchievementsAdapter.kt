/*
 * Feeds a RecyclerView with one row per achievement plus one trailing "coming soon" row.
 * getItemCount adds that extra row, getItemViewType tells it apart by position, and createHolder
 * inflates the matching layout at a size based on screen width. bindAchievement fills only real
 * achievement rows. It reads the unlocked state from CurrentUser.shared and the progress and goal
 * from AppGlobals.achievements(), so each row shows those values as they are when it is bound.
 */
package app.filters2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.packopener.StringHelper
import app.album.model.Sticker as Achievement
import app.dialogs.AppGlobals
import app.dialogs.extensions.CurrentUser
import app.view.applyTextColor
import app.view.color
import app.view.id
import app.view.setDrawable
import app.view.setViewSize
import app.filters.ScreenMetrics
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing
import app.animation.AnimationUtils as NumberFormatter

class AchievementsAdapter(
    var items: List<Achievement> = emptyList(),
) :
    RecyclerView.Adapter<AchievementsAdapter.ViewHolder>() {
    /**
     * View type for the trailing row; every achievement row uses 0.
     */
    private val comingSoonViewType = 1
    /**
     * Read once when the adapter is built; every cell takes this full width.
     */
    private var itemWidth = ScreenMetrics.shared.width()

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        // Each view is looked up on first access and then cached per holder. Coming-soon holders
        // never touch these because binding returns early for that row.
        val badgeBackground: ImageView by lazy {
            view.findViewById<ImageView>(R.id.badgeBackground)
        }
        val badge: ImageView by lazy {
            view.findViewById<ImageView>(R.id.badge)
        }
        val name: TextView by lazy {
            view.findViewById<TextView>(R.id.name)
        }
        val descriptionLabel: TextView by lazy {
            view.findViewById<TextView>(R.id.descriptionLabel)
        }
        val progressRing: ProgressRing by lazy {
            view.findViewById<ProgressRing>(R.id.progressRing)
        }
        val progressLabel: TextView by lazy {
            view.findViewById<TextView>(R.id.progressLabel)
        }
    }

    // The row after the last achievement is the "coming soon" cell
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) comingSoonViewType else 0
    }

    override fun getItemCount(): Int {
        val itemCount = items.count()
        // An empty list shows no coming-soon row either. For example, 3 items give a count of 4:
        // positions 0 to 2 are achievements and position 3 is the coming-soon row.
        return if (itemCount != 0) {
            return itemCount + 1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return this.createHolder(parent, viewType)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        this.bindAchievement(holder, position)

    }

    private fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == comingSoonViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_achievements_coming_soon, parent, false).apply {
                    // Height keeps a 1127:259 ratio using integer division, e.g. width 1080 gives
                    // 1080 * 259 / 1127 = 248.
                    setViewSize(
                        width = itemWidth,
                        height = itemWidth * 259 / 1127
                    )
                }
            ViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_achievements, parent, false).apply {
                    // Same size as the coming-soon cell, so both row types line up.
                    setViewSize(
                        width = itemWidth,
                        height = itemWidth * 259 / 1127
                    )
                }
            ViewHolder(view)
        }
    }

    private fun bindAchievement(holder: ViewHolder, position: Int) {
        // The coming-soon position has no backing item, so nothing is bound there.
        if (position >= items.size) return
        val achievement = items[position]
        holder.name.text = achievement.title
        holder.descriptionLabel.text = achievement.description

        val isAchived = CurrentUser.shared.isAchievementUnlocked(achievement.type.name)
        // An unlocked row shows a full ring, labelled with the goal value and its own badge image.
        if (isAchived) {
            holder.name.applyTextColor(StringHelper.decrypt("", 5).color())
            holder.descriptionLabel.applyTextColor(Color.WHITE)
            holder.badgeBackground.setDrawable(StringHelper.decrypt("", 2135).id())
            holder.badge.setDrawable(achievement.badgeImage())
            holder.progressRing.setProgress(100f)
            holder.progressLabel.text = NumberFormatter.format(AppGlobals.achievements().goal(achievement.type))
            holder.progressLabel.applyTextColor(Color.WHITE)
        } else {
            holder.name.applyTextColor(StringHelper.decrypt("", -11).color())
            holder.descriptionLabel.applyTextColor(StringHelper.decrypt("", 915).color())
            holder.badgeBackground.setDrawable(StringHelper.decrypt("", -4).id())
            // A locked row builds its badge from a decoded prefix plus badgeIndex instead of
            // badgeImage().
            holder.badge.setDrawable((StringHelper.decode(5, "") + achievement.badgeIndex).id())
            // Percentage of the goal reached so far
            val accomplished = 100f * AppGlobals.achievements().progress(achievement.type) / AppGlobals.achievements().goal(achievement.type)
            holder.progressRing.setProgress(accomplished)
            // The label shows the raw progress count, while the ring shows the percentage.
            holder.progressLabel.text = NumberFormatter.format(AppGlobals.achievements().progress(achievement.type))
            holder.progressLabel.applyTextColor(StringHelper.decrypt("", 63).color())
        }
    }

}
