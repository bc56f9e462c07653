/*
 * Builds a full-screen menu from parallel lists: titles, icon drawable names, and ids reported to
 * the listener. `show` attaches the menu to the activity's root layout, and `dismiss` detaches it.
 * Being attached is what `isOpen` means. A row tap closes the menu first and then reports the id
 * that sits at the row's child index.
 */
package app.galderex.knockout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dialogs.AppGlobals
import com.calsato.calsato21.R

/**
 * The drop-down options menu of a screen (the toolbar's options button): one row a title and an icon,
 * over a dark view that closes it. A tapped row tells the [listener] its id and closes the menu.
 */
class CardListFilter @JvmOverloads constructor(
    titles: List<String>,
    icons: List<String>,
    val listener: ListViewModelListener,
    val ids: List<Int> = titles.indices.toList()
) : FrameLayout(AppGlobals.getMainActivity()) {

    /** A screen that shows the menu: told the id of the row tapped. */
    interface ListViewModelListener {
        fun cellClicked(i: Int)
    }

    /**
     * Both lookups throw on first use if the inflated layout lacks the view, because of the
     * non-null assertion.
     */
    val blackView: FrameLayout by lazy { DropDownBlackViewLookup(this)()!! }

    val stackView: LinearLayout by lazy { DropDownStackViewLookup(this)()!! }

    val isOpen: Boolean get() = parent != null

    init {
        LayoutInflater.from(context).inflate(R.layout.drop_down, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        blackView.setOnClickListener { dismiss() }
        // Rows are added in title order, so a row's child index equals its title index. A missing
        // icon entry becomes an empty name, which means no image.
        titles.forEachIndexed { index, title ->
            val row = LayoutInflater.from(context).inflate(R.layout.drop_down_cell, stackView, false)
            stackView.addView(row)
            setRow(row, title, icons.getOrElse(index) { "" })
            row.setOnClickListener { apply(it) }
        }
    }

    private fun setRow(row: View, title: String, icon: String) {
        row.findViewById<TextView>(R.id.label).text = title
        // An empty name gives resource 0, which clears the image. A name with no matching drawable
        // also yields 0 from `getIdentifier`.
        val iconId = if (icon.isEmpty()) 0 else resources.getIdentifier(icon, "drawable", context.packageName)
        row.findViewById<ImageView>(R.id.icon).setImageResource(iconId)
    }

    /** Shows the menu over the activity's screen. */
    fun show() {
        // Without this guard a second `addView` would fail, because the view already has a parent.
        if (isOpen) return
        AppGlobals.getMainActivity().getRootLayout().addView(this)
        alpha = 0f
        animate().alpha(1f).setDuration(150).start()
    }

    fun dismiss() {
        // Stops a running fade-in so it does not keep animating a detached view.
        animate().cancel()
        (parent as? ViewGroup)?.removeView(this)
    }

    fun toggle() {
        if (isOpen) dismiss() else show()
    }

    /** A row was tapped: its listener hears the row's id. */
    fun apply(item: Any?) {
        // A null or non-row argument gives -1, and the menu then closes without a callback. The
        // index is read before dismissing, and the listener runs after the menu is gone.
        val index = stackView.indexOfChild(item as? View)
        dismiss()
        // `ids` must be at least as long as `titles`. With default ids, row 2 reports 2.
        if (index >= 0) listener.cellClicked(ids[index])
    }

    /** The row at [index] gets a new title and icon. */
    fun updateOption(index: Int, title: String, icon: String) {
        // `index` must name an existing row, since `getChildAt` returns null otherwise.
        setRow(stackView.getChildAt(index), title, icon)
    }
}
