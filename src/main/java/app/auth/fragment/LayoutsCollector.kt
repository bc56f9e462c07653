/*
 * Collects CardListFragment's empty, header, filter, content, root and footer layouts into a list
 * in that order, and keeps null entries.
 */
package app.auth.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Lambda

internal class LayoutsCollector(private val fragment: CardListFragment) : Lambda<List<ConstraintLayout?>>(0), Function0<List<ConstraintLayout?>> {
    public override fun invoke(): List<ConstraintLayout?> {
        val layouts: Array<ConstraintLayout?> = arrayOf<ConstraintLayout?>(this.fragment.getEmptyLayout(), this.fragment.getHeaderLayout(), this.fragment.getFilterLayout(), this.fragment.getContentLayout(), this.fragment.getRootLayout(), this.fragment.getFooterLayout())
        return listOf(*layouts)
    }
}
