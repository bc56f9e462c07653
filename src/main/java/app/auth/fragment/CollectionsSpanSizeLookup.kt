/*
 * Sets span sizes for the grid of a collection's cards: position 0 takes all of the adapter's
 * spanCount columns, and every other position takes one.
 */
package app.auth.fragment

import androidx.recyclerview.widget.GridLayoutManager

/** A collection's cards: the head row (owned/total) spans the whole row, each card one column. */
class CollectionsSpanSizeLookup(private val fragment: PlayersFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) fragment.adapter.spanCount else 1
}
