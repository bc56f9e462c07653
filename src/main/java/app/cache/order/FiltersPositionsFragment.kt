/*
 * Lets the user pick positions by tapping text circles, keeping the chosen labels in a set and
 * showing the confirm button in place of the banner while any circle is selected. onCreateView
 * sets up the view once, then on every call resets the header, the banner, each circle's tag and
 * colour, and the set; each tap then goes through togglePosition.
 */
package app.cache.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.dialogs.AppGlobals
import app.base.BaseFragment
import app.ui.packopener.StringHelper as StringCodec
import app.filters.AppState
import app.filters.ScreenMetrics
import app.filters.AppState as UserId
import app.view.applyTextColor
import app.view.color
import app.view.setDefaultScaleTouch
import app.view.setLabel
import app.view.setViewGone
import app.view.tagInt
import com.calsato.calsato21.R
import app.ui.banner
import app.ui.resetHeader
import app.ui.root
import app.ui.updateBannerAd
import java.util.HashSet

class FiltersPositionsFragment : BaseFragment() {

    private val fieldBackground: View by lazy {
        rootView.findViewById<View>(R.id.fieldBackground)
    }

    var selectedPositions = HashSet<String>()

    lateinit var rootView: View

    val confirmButton: TextView by lazy {
        rootView.findViewById<TextView>(R.id.confirmButton)
    }

    /**
     * Only direct TextView children count as circles, and as a Sequence it walks the children
     * again on each forEach.
     */
    private val circles: Sequence<View> by lazy {
        (rootView as ViewGroup).children.filter { it is TextView }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        UserId.setUserId(StringCodec.decode(-74, ""))
        // Inflation and touch setup happen only on the first call; later calls reuse the view and
        // only rerun the reset below.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_filters_positions, container, false)
            rootView.setLabel(StringCodec.decode(141, ""))
            val layoutParams = fieldBackground.layoutParams as ConstraintLayout.LayoutParams
            // A negative top margin equal to the status bar plus action bar height pulls the
            // background up by that amount.
            layoutParams.topMargin = -(ScreenMetrics.getStatusBarHeight() + ScreenMetrics.getActionBarHeight())
            fieldBackground.layoutParams = layoutParams
            circles.forEach { view ->
                view.setDefaultScaleTouch(
                        0.9f,
                        true,
                        postAction = { togglePosition(view as TextView) }
                )
            }
            confirmButton.setDefaultScaleTouch(
                    0.95f,
                    true,
                    postAction = PositionResetAction(this)
            )
        }
        root()
        resetHeader()
        banner().text = StringCodec.decode(595, "")
        UserId.bannerAdView().updateBannerAd(false, 1)
        AppGlobals.screenController().update()
        confirmButton.setViewGone(true)
        // Clearing the set while every tag returns to 0 keeps the two in step, so the first tap on
        // any circle selects it.
        selectedPositions.clear()
        circles.forEach {
            it.tag = 0
            it.applyTextColor(color(StringCodec.decode(176, "")))
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        banner().alpha = 1.0f
        confirmButton.setViewGone(true)
    }

    fun togglePosition(view: TextView) {
        // The colour is chosen from the tag before it flips, so a tag of 0 gets the colour of the
        // state being entered.
        view.applyTextColor(
                color(if (view.tagInt() == 0) StringCodec.unscramble("", 170) else StringCodec.unscramble("", 3339))
        )
        // Tag 1 marks a selected position, tag 0 an unselected one
        view.tag = if (view.tagInt() == 0) 1 else 0
        // The set is keyed by label text, so two circles with the same text share one entry.
        val position = view.text.toString()
        if (view.tagInt() == 1) {
            selectedPositions.add(position)
        } else {
            selectedPositions.remove(position)
        }
        // Example: selecting and then deselecting one circle takes the set size to 1 and then 0,
        // which hides the banner and then shows it again.
        if (selectedPositions.isEmpty()) {
            banner().setViewGone(false)
            confirmButton.setViewGone(true)
        } else {
            banner().setViewGone(true)
            confirmButton.setViewGone(false)
        }
    }
}
