/*
 * Inflates the rewards layout into itself at construction and exposes only the background view.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R

/**
 * The GaldeRex rewards dialog (DialogGaldeRexRewards in its lambdas' exception names): a dimmed background and a
 * dialog with the cup's name and stage. Its lambdas (GaldeRexRewardsViewLookup, GaldeRexRewardsFindTextViewLambda,
 * TextViewListFinder) look its views up by id; BackgroundHider re-enables taps on the background.
 */
class GaldeRexRewardDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup by id runs on first access, after init has inflated the layout.
     */
    val backgroundLazy: View by lazy { findViewById<View>(R.id.background) }

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_galde_rex_rewards, this)
    }
}
