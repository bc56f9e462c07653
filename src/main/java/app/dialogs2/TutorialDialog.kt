/*
 * Inflates the tutorial layout into itself at construction, and closes by handing itself with its
 * dialog and background views to GameUtils.hideDialog.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.fragment.GameUtils
import com.calsato.calsato21.R

/**
 * The tutorial dialog (DialogTutorial in its lambdas' exception names): a dimmed background and a dialog with
 * a picture and a close button. TutorialViewLookup and TutorialViewLookup2 look its views up by id,
 * TutorialDismissAction closes it.
 */
class TutorialDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_tutorial, this)
    }

    /** Closes the dialog: the background fades and the dialog shrinks away. */
    fun dismiss() {
        // The views are looked up by id only when dismissing, so the layout must define
        // R.id.dialog and R.id.background; hideOverlay is passed as false.
        GameUtils.hideDialog(this, findViewById(R.id.dialog), findViewById(R.id.background), hideOverlay = false)
    }
}
