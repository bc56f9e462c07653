/*
 * Shows collections in a grid of square cells, each a third of the screen width, with the
 * collection's card image and a progress ring of collected against required items. Binding a cell
 * records its key in imageKey, and the click handler set once per holder reads that key at tap
 * time to store the selection and navigate.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.packopener.StringHelper as GameUtils
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.ScreenMetrics
import app.base.FragmentNavigator.navigate
import app.common.onClick
import app.view.resourceId
import app.util.setHidden
import app.common.setImage
import app.ui.setSize
import app.view.showBitmap
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing

class CollectionsAdapter(var items: List<String> = emptyList()) : RecyclerView.Adapter<CollectionsAdapter.ViewHolder>() {
    /**
     * Read on each holder creation, so changing it later only resizes cells created afterwards.
     */
    var cellSize = ScreenMetrics.instance.screenWidth() / 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_collections, parent, false)
        view.setSize(cellSize, cellSize)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindImage(items[position])
    }

    class ViewHolder(val cellView: View) : RecyclerView.ViewHolder(cellView) {
        private val backgroundImage: ImageView by lazy { cellView.findViewById<ImageView>(R.id.backgroundImage) }
        private val card: ImageView by lazy { cellView.findViewById<ImageView>(R.id.card) }
        val progressRing: ProgressRing by lazy { cellView.findViewById<ProgressRing>(R.id.progressRing) }
        /**
         * Rewritten on every bind, so a recycled holder opens the collection it currently shows.
         */
        var imageKey = ""

        init {
            cellView.onClick { openDetail() }
        }

        fun bindImage(image: String) {
            imageKey = image
            card.showBitmap(AppGlobals.images().bitmap(image))
            // Completed share of the collection, in percent
            val progress = (AppGlobals.collections().collected[image]!!.toFloat() * 100f) / AppGlobals.collections().required[image]!!.toFloat()
            progressRing.setProgress(progress)
            // A progress of 100 or more selects the other background and hides the ring below.
            backgroundImage.setImage(resourceId(if (progress >= 100f) GameUtils.decodeText("", 561) else GameUtils.decodeText("", -12)))
            progressRing.setHidden(progress >= 100f)
        }

        private fun openDetail() {
            // The key is stored before navigation is requested.
            AppState.selectedCollection = imageKey
            navigate(GameUtils.decodeText("", 4))
        }
    }
}
