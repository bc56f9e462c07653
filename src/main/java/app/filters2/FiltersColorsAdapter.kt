/*
 * Fills a grid of square cells from a list of names; tapping a cell passes its name with
 * FilterField.color to networkClient.bindItem and then pops the back stack. Each cell shows a
 * label and bitmap looked up by name, plus an owned count and a total count read from
 * settingsStore. A few names, matched against decoded strings, combine several counts instead of
 * reading one entry. The adapter holds the list and sizes each cell in onCreateViewHolder, and
 * onBindViewHolder hands the name at a position to the holder, which keeps it for its tap handler.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.FragmentNavigator
import app.cards.PlayerPool
import app.ui.packopener.StringHelper as StringDecoder
import app.dialogBase
import app.filters.FilterField
import app.filters.ScreenMetrics
import app.networkClient
import app.player.model2.RatingUtils
import app.settingsStore
import app.ui.onTap
import app.ui.setBitmap
import app.ui.setSize
import com.calsato.calsato21.R

class FiltersColorsAdapter(
    items: List<String> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = items
    /**
     * Computed once at construction, so a 1080-pixel-wide screen gives 270-pixel cells and four
     * cells span the width.
     */
    private var itemSize = ScreenMetrics.screenWidth() / 4

    /**
     * Replaces the list reference that getItemCount and onBindViewHolder read.
     */
    fun setItems(items: List<String>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent)

    /**
     * Inflates without attaching, since the RecyclerView attaches the view itself, then sets width
     * and height to itemSize so every cell is square.
     */
    fun inflateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_filters_colors, parent, false)
        view.setSize(itemSize, itemSize)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates this inner ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is found on first access and then cached for the life of the holder.
         */
        val logoView by lazy { view.findViewById<ImageView>(R.id.logo) }
        val nameView by lazy { view.findViewById<TextView>(R.id.name) }
        val countView by lazy { view.findViewById<TextView>(R.id.count) }
        /**
         * Holds the name from the latest bind, and the tap handler reads it only when tapped, so a
         * recycled holder acts on its current name.
         */
        var key = ""

        /**
         * The listener is set once per holder, not on every bind.
         */
        init {
            view.onTap(onClicked = {
                networkClient.bindItem(key, FilterField.color)
                FragmentNavigator.popBackStack()
            })
        }

        fun bind(name: String) {
            key = name

            // Branches are tried in order, the first decoded string equal to name wins, and
            // unmatched names fall to else. Every count lookup uses !!, so a name missing from
            // ownedCounts or totalCounts throws NullPointerException.
            when (name) {
                StringDecoder.readString(1419, "") -> {
                    nameView.text = dialogBase.getLabel(name)
                    logoView.setBitmap(dialogBase.getBitmap(StringDecoder.readString(345, "")))
                    // Sums two ownedCounts entries, so 3 and 4 give 7, then appends a decoded
                    // separator and the sum of two totalCounts entries.
                    countView.text = StringBuilder().apply {
                        append(listOf(StringDecoder.readString(4, ""), StringDecoder.readString(60, ""))
                            .map { settingsStore.ownedCounts()[it]!! }.sum())
                        append(StringDecoder.readString(36, ""))
                        append(listOf(StringDecoder.readString(5, ""), StringDecoder.readString(22, ""))
                            .map { settingsStore.totalCounts()[it]!! }.sum())
                    }.toString()
                }
                StringDecoder.readString(170, "") -> {
                    nameView.text = dialogBase.getLabel(name)
                    logoView.setBitmap(dialogBase.getBitmap(StringDecoder.readString(-81, "")))
                    // Card counts without the special colour keys
                    val owned = PlayerPool.ownedCards().size - RatingUtils.specialColorKeys()
                        .map { settingsStore.ownedCounts()[it]!! }.sum()
                    // Total follows the same rule using all cards and totalCounts.
                    val total = PlayerPool.allCards().size - RatingUtils.specialColorKeys()
                        .map { settingsStore.totalCounts()[it]!! }.sum()
                    countView.text = StringBuilder().apply {
                        append(owned)
                        append(StringDecoder.readString(31, ""))
                        append(total)
                    }.toString()
                }
                StringDecoder.readString(6, "") -> {
                    nameView.text = dialogBase.getLabel(name)
                    logoView.setBitmap(dialogBase.getBitmap(StringDecoder.readString(2695, "")))
                    countView.text = StringBuilder().apply {
                        append(listOf(StringDecoder.readString(107, ""), StringDecoder.readString(152, ""))
                            .map { settingsStore.ownedCounts()[it]!! }.sum())
                        append(StringDecoder.readString(611, ""))
                        append(listOf(StringDecoder.readString(2907, ""), StringDecoder.readString(-12, ""))
                            .map { settingsStore.totalCounts()[it]!! }.sum())
                    }.toString()
                }
                StringDecoder.readString(3, "") -> {
                    nameView.text = dialogBase.getLabel(name)
                    logoView.setBitmap(dialogBase.getBitmap(StringDecoder.readString(6, "")))
                    countView.text = StringBuilder().apply {
                        append(listOf(StringDecoder.readString(110, ""), StringDecoder.readString(6, ""))
                            .map { settingsStore.ownedCounts()[it]!! }.sum())
                        append(StringDecoder.readString(4, ""))
                        append(listOf(StringDecoder.readString(-86, ""), StringDecoder.readString(6, ""))
                            .map { settingsStore.totalCounts()[it]!! }.sum())
                    }.toString()
                }
                else -> {
                    nameView.text = dialogBase.getLabel(name)
                    logoView.setBitmap(dialogBase.getBitmap(name))
                    // With an ownedCounts value of 5 and a totalCounts value of 20 for name, the
                    // text is 5, the decoded separator, then 20.
                    countView.text = StringBuilder().apply {
                        append(settingsStore.ownedCounts()[name]!!)
                        append(StringDecoder.readString(223, ""))
                        append(settingsStore.totalCounts()[name]!!)
                    }.toString()
                }
            }
        }
    }
}
