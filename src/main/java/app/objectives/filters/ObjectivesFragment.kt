package app.objectives.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AppGlobals
import app.base.BaseFragment
import app.filters.AppState
import app.filters.ScreenMetrics
import app.filters2.ObjectivesAdapter
import app.animation.getTopBarTitleObjectives
import app.animation.initialize
import app.animation.prepareTopBar
import app.animation.showTopBar
import app.animation.slideIn
import app.ui.packopener.StringHelper
import app.view.animateListIn
import app.view.runOnNextLayout
import app.view.setViewInvisible
import app.view.trackViewLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall

class ObjectivesFragment : BaseFragment() {

	/**
	 * The lookup reads rootView, so this view can only be used after onCreateView has inflated
	 * rootView.
	 */
	val background by StringHelper.lazyValue<View> {
		rootView.findViewById(R.id.background)
	}

	val recyclerView by StringHelper.lazyValue<RecyclerView> {
		rootView.findViewById(R.id.recyclerView)
	}

	val spinner by StringHelper.lazyValue<ProgressBar> {
		rootView.findViewById(R.id.spinner)
	}

	private val topBarArea by StringHelper.lazyValue<View> {
		rootView.findViewById(R.id.topBarArea)
	}

	private val topBarProgressBar by StringHelper.lazyValue<ProgressBar> {
		rootView.findViewById(R.id.topBarProgressBar)
	}

	private val topBarCard by StringHelper.lazyValue<CardSmall> {
		rootView.findViewById(R.id.topBarCard)
	}

	private val topBarName by StringHelper.lazyValue<TextView> {
		rootView.findViewById(R.id.topBarName)
	}

	private val adapter by StringHelper.lazyValue<ObjectivesAdapter> {
		ObjectivesAdapter()
	}

	lateinit var rootView: View
	private var lastRefreshId = -1

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		AppState.userId = StringHelper.xorDecode(
				1311,
				""
		)
		// The view is inflated only once and then reused, so the margin, layout callback and
		// RecyclerView setup run a single time, while the top bar, spinner and data below are
		// reset on every call.
		if (!::rootView.isInitialized) {
			rootView = inflater.inflate(R.layout.fragment_objectives, container, false)
			rootView.trackViewLayout(StringHelper.xorDecode(
					4,
					""
			))

			//Change margin top
			val layoutParams = background.layoutParams as ConstraintLayout.LayoutParams
			// A negative margin pulls the background up under the action bar; an action bar height
			// of 56 gives a top margin of -56.
			val height = -ScreenMetrics.instance.actionBarHeight
			layoutParams.topMargin = height
			background.layoutParams = layoutParams

			// The flag is set only after the new view has been laid out, not during inflation.
			rootView.runOnNextLayout {
				AppGlobals.refreshObjectives = true
			}

			//RecyclerView configuration
			recyclerView.run {
				// One column makes the grid behave as a plain vertical list.
				val columnCount = 1

				layoutManager = GridLayoutManager(AppGlobals.mainActivity, columnCount)
				hasFixedSize()
				adapter = this@ObjectivesFragment.adapter
			}
		}
		prepareTopBar(this)
		showTopBar(this)
		AppGlobals.topBarDialog.slideOut()

		//Title
		getTopBarTitleObjectives(this).text = null

		//Hide list, show spinner
		recyclerView.alpha = 0f
		// The list stays fully transparent behind the spinner until viewDidAppear animates it in.
		spinner.alpha = 1f

		//Show spinner
		spinner.setViewInvisible(false)

		//Initialize top bar
		topBarProgressBar.run {
			val max = 1000
			// The fraction is scaled to the 0..1000 range and truncated, so 0.3759 becomes 375.
			val progress = (AppState.dataStore.progressFraction() * max).toInt()
			initialize(0, progress, 0)
		}
		topBarCard.set(AppState.dataStore.card())
		topBarName.run {
			val displayName = AppState.dataStore.name
			text = displayName
		}

		//Set objectives
		adapter.objectives = AppState.dataStore.objectives

		return rootView
	}

	/**
	 * The first argument is true when refreshId has changed since the last appearance. Because
	 * lastRefreshId starts at -1, the first appearance counts as changed unless refreshId is
	 * itself -1.
	 */
	override fun viewDidAppear() {
		recyclerView.animateListIn(lastRefreshId != AppState.dataStore.refreshId, spinner, AdLoader)
		// Recording the id here means a later appearance with no new refresh passes false.
		lastRefreshId = AppState.dataStore.refreshId
	}

	/**
	 * A single shared callback handed to animateListIn that slides the banner ad in.
	 */
	private object AdLoader : () -> Unit {
		override fun invoke() {
			AppState.bannerAd.slideIn()
		}
	}

	companion object {
		/** The name FragmentNavigator knows the objectives of one group by. */
		const val SCREEN_NAME = "ObjectivesFragment"
	}

}
