/*
 * Shows a list of objectives as cards in a RecyclerView, with one card layout per group of
 * objective types. Each objective's type ordinal picks a view type, which picks a layout and a
 * height ratio. Binding fills the shared progress, reward and completion views, then the views for
 * that type's conditions. Tapping a card stores its objective in Session and opens the screen or
 * popup for its type.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsato.calsato21.R
import app.ui.packopener.StringHelper as StringCipher
import com.calsato.calsato21.customViews.PotdConditionView
import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.customViews.RewardCover
import com.calsato.calsato21.draftScreen
import com.calsato.calsato21.fatalScreen
import app.cards.objectives.Objective
import com.calsato.calsato21.packsScreen
import com.calsato.calsato21.popups.showPopup
import app.dialogs.AppGlobals.galdeRex as DraftSession
import app.filters.ConnectionMode as PriceType
import app.filters.AppState as Session
import app.game.client.state.AppState as Source
import com.calsato.calsato21.inProgress
import app.filters.ScreenMetrics
import app.view.getImage
import app.view.resourceId
import app.view.setHeight
import app.common.setImage
import app.view.setOnPressListener
import app.util.setTint
import app.view.visible

/**
 * The list is read by index on every count, view-type and bind call, so the whole list is replaced
 * by assigning it.
 */
class ObjectivesAdapter(var objectives: List<Objective> = emptyList()) : RecyclerView.Adapter<ObjectivesAdapter.ViewHolder>() {

    class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set by onBindViewHolder before a card can be tapped; a tap before the first bind would
         * throw UninitializedPropertyAccessException.
         */
        lateinit var objective: Objective
        val background by lazy { itemView.findViewById<ImageView>(R.id.background) }
        val subtitle by lazy { itemView.findViewById<TextView>(R.id.subtitle) }
        val descriptionLabel by lazy { itemView.findViewById<TextView>(R.id.descriptionLabel) }
        val progressLabel by lazy { itemView.findViewById<TextView>(R.id.progressLabel) }
        val progressRing by lazy { itemView.findViewById<ProgressRing>(R.id.progressRing) }
        val checkmark by lazy { itemView.findViewById<ImageView>(R.id.checkmark) }
        val rewardCover by lazy { itemView.findViewById<RewardCover>(R.id.rewardCover) }
        val rewardAmount by lazy { itemView.findViewById<TextView>(R.id.rewardAmount) }
        val coinsAmount by lazy { itemView.findViewById<TextView>(R.id.coinsAmount) }
        val cover by lazy { itemView.findViewById<ImageView>(R.id.cellCover) }
        /**
         * These two are nullable because only some card layouts contain them, and binding reaches
         * them through safe calls.
         */
        val conditionIcon: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.conditionIcon) }
        val conditionLabel: TextView? by lazy { itemView.findViewById<TextView>(R.id.conditionLabel) }
        /**
         * Builds one view per slot, 1 to 3 here and 1 to 6 below, by adding the slot number to a
         * base resource name; a layout without those ids gives null entries.
         */
        val potdConditionViews by lazy { (1..3).map { itemView.findViewById<PotdConditionView>(resourceId(StringCipher.decipher("", 11) + it)) } }
        val iconViews by lazy { (1..6).map { itemView.findViewById<ImageView>(resourceId(StringCipher.decipher("", -123) + it)) } }
        val checkViews by lazy { (1..6).map { itemView.findViewById<ImageView>(resourceId(StringCipher.decode(1475, "") + it)) } }
        val draftConditionsLabels by lazy { (1..6).map { itemView.findViewById<TextView>(resourceId(StringCipher.decode(5, "") + it)) } }

        init {
            // Tapping starts the objective; completed ones stay tappable only for SBCs
            itemView.setOnPressListener(0.99f) {
                // A completed objective that is not an SBC ignores the tap.
                if (objective.isCompleted && objective.type != Objective.Type.sbc) return@setOnPressListener
                // Stored before any screen opens, for every type that reaches the branches below.
                Session.objective = objective
                when (objective.type.ordinal) {
                    0, 1 -> fatalScreen.start()
                    2 -> {
                        // Marks the flow as objective-driven and sets the price type to free
                        // before a fixed pack is selected; the !! throws if packsScreen.packs has
                        // no entry under that key.
                        Session.isObjective = true
                        Session.setPriceType(PriceType.free)
                        Session.selectPack(packsScreen.packs[StringCipher.decode(15, "")]!!)
                        packsScreen.present()
                    }
                    3, 4, 5 -> {
                        // Ordinals 3 to 5 all open the draft screen, but only the draft type sets
                        // isObjective to true. If a draft is already in progress, a popup is shown
                        // instead.
                        Session.isObjective = objective.type == Objective.Type.draft
                        if (!DraftSession.inProgress) {
                            draftScreen.open()
                        } else {
                            showPopup(StringCipher.decode(5, ""))
                        }
                    }
                    6 -> {
                        // Sets the source to objectives before showing the popup.
                        Session.setSource(Source.objectives)
                        showPopup(StringCipher.decode(20, ""))
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Read only in onCreateViewHolder, so a new value applies only to holders created after the
     * change.
     */
    var itemWidth: Int = ScreenMetrics.width()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val (layoutId, heightRatio) = when (viewType) {
            1 -> R.layout.cell_objectives_fatal to 256f
            2 -> R.layout.cell_objectives_pack to 327f
            3 -> R.layout.cell_objectives_draft to 354f
            4 -> R.layout.cell_objectives_draft_goals to 256f
            else -> R.layout.cell_objectives_sbc to 168f
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)).apply {
            // Heights are scaled from a 750-wide design. For example, itemWidth 1080 with ratio
            // 256 gives 1080 * 256 / 750 = 368.64.
            val (w, h) = itemWidth to (itemWidth * heightRatio / 750)
            itemView.setHeight(w, h)
        }
    }

    /**
     * Ids equal the position, so an objective that moves in the list gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Must stay in step with onCreateViewHolder: types 1 to 4 name their layouts there, and
        // type 5 falls to the SBC layout. An ordinal above 6 throws.
        return when (objectives[position].type.ordinal) {
            0, 1 -> 1
            2 -> 2
            3 -> 3
            4, 5 -> 4
            6 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getItemCount(): Int {
        return objectives.count()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = objectives[position]
        viewHolder.apply {
            objective = item

            subtitle.text = item.title
            descriptionLabel.text = item.description
            progressLabel.text = "${item.progress}/${item.total}"
            progressLabel.visible = !item.isCompleted
            progressRing.apply {
                // For example, progress 3 of total 10 fills 0.3 of the ring. The ring needs at
                // least two colors and the rewards list at least two entries.
                progress = item.progress.toFloat() / item.total
                gradientStartColor = item.colors[0]
                gradientEndColor = item.colors[1]
            }
            checkmark.visible = item.isCompleted
            rewardCover.bindReward(item.rewards[0], false, true, false)
            rewardAmount.text = item.rewards[0].formatted(true, "")
            coinsAmount.text = item.rewards[1].formatted(true)
            cover.visible = item.isCompleted
            when (item.type.ordinal) {
                0, 1, 4, 5 -> {
                    // Only fatalBuilder and draftCleanSheets put the amount before the
                    // description, so an amount of 3 gives "3 " plus the description.
                    val prefix = if (item.type == Objective.Type.fatalBuilder || item.type == Objective.Type.draftCleanSheets) "${item.condition.amount} " else ""
                    conditionIcon?.setImage(item.condition.image)
                    conditionLabel?.text = "$prefix${item.condition.description}"
                    // Appends the suffix only when the label doesn't already contain the marker
                    // text, so rebinding doesn't add it twice.
                    conditionLabel?.text?.let { text ->
                        if (!text.contains(StringCipher.decode(3, ""))) {
                            conditionLabel?.text = "${conditionLabel?.text}${StringCipher.decode(-6, "")}"
                        }
                    }
                }

                2 -> {
                    val potdConditionViews = potdConditionViews
                    // Slots with no matching condition are made transparent rather than removed,
                    // so the layout keeps its size. There can be at most three conditions, or the
                    // indexing below goes past the list.
                    potdConditionViews.forEachIndexed { index, potdConditionView -> potdConditionView?.alpha = if (index >= item.potdConditions.size) 0f else 1f }
                    item.potdConditions.forEachIndexed { index, condition -> potdConditionViews[index]?.apply { setup(condition)
                        descriptionLabel?.visible = false
                    } }
                }

                3 -> {
                    // All six slots are shown or hidden first, and then only the used ones are
                    // filled. Conditions beyond six would index past the views.
                    for (index in 0 until 6) {
                        iconViews[index]?.visible = index < item.conditions.size
                        checkViews[index]?.visible = index < item.conditions.size
                        draftConditionsLabels[index]?.visible = index < item.conditions.size
                    }
                    item.conditions.forEachIndexed { index, condition ->
                        if (condition.isHighlighted) {
                            // Highlighted conditions tint their check. The others clear the
                            // filter, so a recycled holder loses any tint from a previous
                            // objective.
                            checkViews[index]?.setTint(-1)
                        } else {
                            checkViews[index]?.clearColorFilter()
                        }
                        iconViews[index]?.setImage(condition.image)
                        draftConditionsLabels[index]?.text = condition.label
                    }
                }
                else -> Unit
            }
            // A completed objective gets its cover image once, chosen by objective type
            if (item.isCompleted) {
                if (cover.getImage() == null) {
                    // The same ordinal groups as getItemViewType choose the cover, and any ordinal
                    // not listed falls to the last image.
                    when (item.type.ordinal) {
                        0, 1 -> cover.setImage(StringCipher.decode(-24, ""))
                        2 -> cover.setImage(StringCipher.decode(1519, ""))
                        3 -> cover.setImage(StringCipher.decode(315, ""))
                        4, 5 -> cover.setImage(StringCipher.decode(-92, ""))
                        else -> cover.setImage(StringCipher.decode(255, ""))
                    }
                }
            }
        }
    }
}
