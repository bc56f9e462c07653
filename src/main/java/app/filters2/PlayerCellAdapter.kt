/*
 * Fills a grid of player cards topped by one header row. Position 0 uses the header layout and
 * shows two counts for AppState.pendingMessage, with a progress bar out of 1000. Every later
 * position maps to items[position - 1]. Cell size comes from the screen width and columnCount.
 * Cards not in cache are drawn locked with a tinted bubble and no touch handling, while the rest
 * get full data and a press action.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.packopener.StringHelper
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.ScreenMetrics
import app.player.model2.PlayerCard
import app.ui.dpToPx
import app.util.asColor
import app.util.setOpacity
import app.util.setPressAction
import app.ui.setSize
import app.util.setTint
import app.util.setVisible
import app.util.toInt
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall

/**
 * [RecyclerView.Adapter] that can display a [PlayerCard].
 */
class PlayerCellAdapter(
    private var items: List<PlayerCard> = listOf()
) : RecyclerView.Adapter<PlayerCellAdapter.PlayerViewHolder>() {

    /**
     * Starts at the screen's default column count, which getItemViewType compares against.
     */
    private var columnCount = ScreenMetrics.getColumnCount()

    /** The grid's columns (the collection's screen toggles them). */
    var spanCount: Int
        get() = columnCount
        set(value) {
            columnCount = value
        }

    /**
     * The gaps are 5dp at each edge and between columns. Example: width 1080, 5dp = 15px, 3
     * columns gives (1080 - 15 * 4) / 3 = 340.
     */
    private fun calculateCellWidth() =
        (ScreenMetrics.getScreenWidth() - 5.dpToPx() * (1 + columnCount)) / columnCount

    // The first row is the header.
    override fun getItemCount(): Int = items.size + 1

    /**
     * Only swaps the list reference and does not notify the adapter of any change.
     */
    fun setItems(items: List<PlayerCard>) {
        this.items = items
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 2
        // The view type changes when the column count differs from the default. Cells sized for
        // one column count are then not recycled into a grid with another.
        return (columnCount == ScreenMetrics.getColumnCount()).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        return createCell(parent, viewType)
    }

    private fun createCell(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        if (viewType == 2)
            return PlayerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_collections_players_header, parent, false)
            )

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_collections_players, parent, false).apply {
                // Height is width / 0.853, so a 340 px cell is about 398.6 px tall.
                setSize(calculateCellWidth(), calculateCellWidth() / 0.853)
            }

        return PlayerViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) =
        bindCell(holder, position)

    private fun bindCell(holder: PlayerViewHolder, position: Int) {
        if (position == 0) {
            holder.label.text = buildString {
                // Both counts come from maps keyed by pendingMessage, and !! throws if the key is
                // missing.
                append(AppGlobals.getSettingsStore().clubCounts[AppState.pendingMessage]!!)
                append(StringHelper.decode(925, ""))
                append(AppGlobals.getSettingsStore().nameCounts[AppState.pendingMessage]!!)
            }

            holder.progressBar.apply {
                // Multiplying before the integer division keeps precision. Example: 30 of 120
                // gives 30000 / 120 = 250.
                progress = 1000 * AppGlobals.getSettingsStore().clubCounts[AppState.pendingMessage]!! / AppGlobals.getSettingsStore().nameCounts[AppState.pendingMessage]!!
            }
        } else {

            val item = items[position - 1]
            val card = holder.card
            if (item.isNotInCache()) {
                card.setLocked(item)
                card.apply {
                    shadow?.setVisible(true)
                    sbcBubble?.setOpacity(0.7f)
                    sbcBubble?.setTint(
                        when {
                            // A chemistry of -1 picks the first tint, a card not available now
                            // picks the second, and any other card gets tint 0.
                            item.getChemistry() == -1 -> {
                                StringHelper.deobfuscate(
                                    "",
                                    99
                                ).asColor()
                            }
                            !item.isAvailableNow() -> {
                                StringHelper.deobfuscate(
                                    "",
                                    6
                                ).asColor()
                            }
                            else -> 0
                        }
                    )
                }
                // Clears any press listener a recycled, unlocked cell may still carry.
                card.bottomCard.setOnTouchListener(null)
            } else {
                card.set(item)
                card.apply {
                    shadow?.setVisible(false)
                    sbcBubble?.setTint(0)
                }

                card.bottomCard.setPressAction(action = ShowDialogAction(item))
            }
        }
    }

    class PlayerViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Lookups are lazy because header holders only touch label and progressBar, and card
         * holders only touch card.
         */
        val card: CardSmall by lazy { rootView.findViewById(R.id.card) }
        val label: TextView by lazy { rootView.findViewById(R.id.label) }
        val progressBar: ProgressBar by lazy { rootView.findViewById(R.id.progressBar) }
    }
}
