/*
 * Fills a ListView with one cell per CupPlayer, using separate layouts for locked and unlocked
 * cups. Each getView builds a fresh ViewHolder, whose init fills the cell and sets its tap
 * handler, and tags the cell with its position. Tapping an unlocked cup highlights it: the outside
 * backgroundView and every other visible cell dim to 0.1 alpha, and the play button fades in. A
 * second tap, or a tap on another cup, undoes this. The companion's selectedHolder and
 * selectedPosition hold the one highlighted cell and are shared by every adapter instance.
 */
package app.filters2

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import app.animation.drawable
import app.animation.fadeIn
import app.animation.fadeOut
import app.draft.lineup.CupPlayer
import app.ui.packopener.StringHelper as StringCodec
import app.dialogs.AppGlobals
import app.filters.ScreenMetrics
import app.view.drawableId
import app.view.drawableNamed
import app.view.intTag
import app.view.loadImage
import app.common.onClick
import app.view.onPress
import app.view.reverseBackgroundTransition
import app.view.setBackgroundCompat
import app.view.setDrawable
import app.common.setGone
import app.ui.setSize
import app.view.setTouchEnabled
import app.view.startBackgroundTransition
import com.calsato.calsato21.R
import java.util.Locale

/**
 * backgroundView lies outside the list; highlight dims it and deselect restores it.
 */
class GaldeRexSelectAdapter(
    var items: List<CupPlayer> = emptyList(),
    val backgroundView: ImageView
) : BaseAdapter() {
    fun itemAt(position: Int): CupPlayer =
        items[position]

    override fun getCount() = items.size

    override fun getItem(position: Int): Any =
        itemAt(position)

    override fun getItemId(position: Int) = position.toLong()

    /**
     * With two view types, ListView only hands back a convertView that was inflated for the same
     * lock state. A locked cell therefore never receives an unlocked layout, and the reverse also
     * holds.
     */
    override fun getViewTypeCount() = 2

    val lockedViewType = 1
    /**
     * 0 is the unlocked type and lockedViewType, 1, is the locked one. Both must stay below
     * getViewTypeCount.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].isUnlocked) 0 else lockedViewType

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = itemAt(position)

        var r = convertView
        if (r == null) {
            r = LayoutInflater.from(
                AppGlobals.mainActivity()
            ).inflate(
                if (getItemViewType(position) == lockedViewType)
                    R.layout.cell_draft_cup_select_locked
                else
                    R.layout.cell_draft_cup_select,
                parent, false
            )
            // Sizing happens only on inflation. The height is 0.272 of the screen height, so a
            // 2000 px screen gives 544, and recycled cells keep that size.
            val screen = ScreenMetrics.height()
            val w = -1
            val h = (screen * .272f)
            r!!.setSize(w, h)
        }

        // A new holder is built on every call, so its init refills the cell and replaces the click
        // listener each time. Nothing is cached in the view's tag.
        val holder = ViewHolder(r!!, item, position)
        // The connectors are hidden at the ends of the list; with a single cup, both are hidden.
        holder.topConnector.setGone(position == 0)
        holder.bottomConnector.setGone(position == items.size - 1)

        // highlight and deselect read this position tag to skip the tapped cell when they fade the
        // others.
        r.tag = position
        holder.cup = item

        return r
    }

    /**
     * For a locked cup, init touches only the cell itself, so the locked layout needs none of the
     * other ids. Each lazy lookup runs at most once per holder.
     */
    inner class ViewHolder(
        val cell: View,
        var cup: CupPlayer,
        val position: Int
    ) {
        val background by lazy { cell.findViewById<ImageView>(R.id.backgroundImage) }
        val logoImage by lazy { cell.findViewById<ImageView>(R.id.logoImage) }
        val nameText by lazy { cell.findViewById<TextView>(R.id.nameText) }
        val descriptionText by lazy { cell.findViewById<TextView>(R.id.descriptionText) }
        val stars by lazy { listOf<ImageView>() }
        val infoText by lazy { cell.findViewById<TextView>(R.id.infoText) }
        val infoSubText by lazy { cell.findViewById<TextView>(R.id.infoSubText) }
        val completedText by lazy { cell.findViewById<TextView>(R.id.completedText) }
        val resultText by lazy { cell.findViewById<TextView>(R.id.resultText) }
        val progressView by lazy { cell.findViewById<View>(R.id.progressView) }
        val progressIcon by lazy { cell.findViewById<ImageView>(R.id.progressIcon) }
        val progressText by lazy { cell.findViewById<TextView>(R.id.progressText) }
        val topConnector by lazy { cell.findViewById<View>(R.id.topConnector) }
        val bottomConnector by lazy { cell.findViewById<View>(R.id.bottomConnector) }
        val playButton by lazy { cell.findViewById<View>(R.id.playButton) }
        val rows by lazy { listOf<View>() }

        /** The cell (the name the cup row lookups use). */
        val itemView: View
            get() = cell

        // drawable resource of the cell background before highlighting
        var backgroundRes = -1

        init {
            // The listener reads the shared selection when the tap happens, not when the cell is
            // bound.
            cell.onClick {
                if (!cup.isUnlocked) {
                    AppGlobals.dialogManager().showMessage(StringCodec.decode("", 4))
                } else {
                    // There are three cases. If nothing is highlighted, this cup is highlighted.
                    // If another cup is highlighted, that one is undone first and then this one is
                    // highlighted. If this cup is already highlighted, it is undone.
                    val selected = selectedPosition
                    if (selected == null) {
                        highlight()
                    } else if (selected != position) {
                        selectedHolder?.deselect()
                        highlight()
                    } else {
                        deselect()
                    }
                }
            }

            if (cup.isUnlocked) {
                // CupSettingsApplier receives the adapter and this holder. The button stays gone
                // until highlight fades it in.
                playButton.onPress(CupSettingsApplier(this@GaldeRexSelectAdapter, this))
                logoImage.loadImage(cup.logo())
                nameText.text = cup.name
                descriptionText.text = cup.description()
                for (star in stars.take(cup.starCount)) {
                    star.setDrawable(cup.starImage())
                }
                for (star in stars.takeLast(8 - cup.starCount)) {
                    star.setDrawable(drawableNamed(StringCodec.decode("", 81)))
                }
                // The background is chosen by whether the cup was ever completed. The same id
                // becomes the first layer of the transition below.
                backgroundRes = drawableId(
                    if (cup.completions == 0) StringCodec.decode("", 2295)
                    else StringCodec.decode("", 121)
                )
                // Layer 0 is the normal background and layer 1 the highlighted one; highlight runs
                // the transition forward and deselect runs it back.
                background.setBackgroundCompat(
                    TransitionDrawable(
                        arrayOf(
                            drawable(backgroundRes),
                            drawable(R.drawable.draft_cup_select_cell_background_highlighted)
                        )
                    )
                )
                // The info texts are set only for a cup never completed. Otherwise they are set to
                // null, so a reused cell shows no earlier text.
                infoText.text = if (cup.completions == 0) StringCodec.decode("", 441) else null
                infoSubText.text = if (cup.completions == 0) StringCodec.decode("", 6) else null

                // Every status view starts gone, and then at most one group is shown.
                completedText.setGone(true)
                resultText.setGone(true)
                progressView.setGone(true)
                progressIcon.setGone(true)
                progressText.setGone(true)
                playButton.setGone(true)

                // Progress takes priority over a finished result. For example, progress 2 with
                // completions 1 shows the count 2 and hides the result.
                if (cup.progress > 0) {
                    progressView.setGone(false)
                    progressIcon.setGone(false)
                    progressText.setGone(false)
                    progressText.text = cup.progress.toString()
                } else if (cup.completions > 0) {
                    completedText.setGone(false)
                    resultText.setGone(false)
                    // The result is upper-cased using the device's default locale.
                    resultText.text = cup.result().uppercase(Locale.getDefault())
                }
            }
        }

        /**
         * The holder is recorded as the selection before any animation starts. The play button
         * stays untappable until its fade-in ends, so a tap during the fade does nothing.
         */
        fun highlight() {
            selectedPosition = position
            selectedHolder = this
            playButton.setTouchEnabled(false)
            // The outside background dims to 0.1 alpha over 200 ms, the same level the other cells
            // dim to.
            backgroundView.fadeOut(200, alpha = 0.1f)
            background.startBackgroundTransition(200L)
            topConnector.fadeOut(200, alpha = 0.1f, disable = false)
            bottomConnector.fadeOut(200, alpha = 0.1f, disable = false)
            for (row in rows) {
                row.fadeOut(200, disable = false)
            }
            // The play button is enabled from the fade's end callback. The dimming that follows
            // reaches only the ListView's current child views, picked out by their position tags,
            // so only rows now on screen are faded.
            playButton.fadeIn(200, show = true) {
                playButton.setTouchEnabled(true)
            }
            // dim every other cell of the list
            (cell.parent as ListView).children.toList()
                .filterIndexed { _, child -> child.intTag() != position }
                .forEach { it.fadeOut(200, alpha = 0.1f) }
        }

        /** Forgets the selection without animating (the list is shown anew or the screen closes). */
        fun release() {
            selectedPosition = null
            selectedHolder = null
        }

        /**
         * Reverses each step of highlight in the same order. The shared selection is cleared last,
         * so a tap during the fades still sees this cup as selected.
         */
        fun deselect() {
            playButton.setTouchEnabled(false)
            backgroundView.fadeIn(200)
            background.reverseBackgroundTransition(200L)
            topConnector.fadeIn(200, enable = false)
            bottomConnector.fadeIn(200, enable = false)
            for (row in rows) {
                row.fadeIn(200, enable = false)
            }
            // The play button fades out while its touch is already off, so it cannot be tapped
            // during the fade.
            playButton.fadeOut(200)
            (cell.parent as ListView).children.toList()
                .filterIndexed { _, child -> child.intTag() != position }
                .forEach { it.fadeIn(200) }
            selectedPosition = null
            selectedHolder = null
        }

    }

    /**
     * Shared by all instances of this adapter, so only one cup is highlighted at a time across
     * them.
     */
    companion object {
        var selectedHolder: ViewHolder? = null
        var selectedPosition: Int? = null
    }
}
