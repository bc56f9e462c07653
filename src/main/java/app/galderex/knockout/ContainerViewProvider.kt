package app.galderex.knockout

import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R

/** DraftSummaryView's lazy lookup of its ConstraintLayout (containerView). */
internal class ContainerViewProvider(private val owner: DraftSummaryView) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout = owner.findViewById<ConstraintLayout>(R.id.containerView)!!
}
