/*
 * Constructs each custom view with the started activity as context and a null attribute set, and
 * checks that the views with a layout have children afterwards.
 */
package com.calsato.calsato21.customViews

import org.junit.Test
import org.junit.runner.RunWith
import com.calsato.calsato21.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every custom view inflates its layout under Robolectric (XML constructor, attrs null), in the started MainActivity as the game makes them. */
@RunWith(RobolectricTestRunner::class)
class CustomViewsInflateTest {
    @Test
    fun eachViewInflatesItsLayout() {
        // The activity, not the application, is the context, so the views inflate with the
        // activity's theme.
        val context = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val views: List<android.view.ViewGroup> = listOf(
            CardSmall(context, null), CardBig(context, null), ToolbarSearchBar(context, null),
            ChoosePlayerCell(context, null), CardWithPosition(context, null), PositionDisplay(context, null),
            ChooseFormationCell(context, null), RatingChemistryBar(context, null), TeamRatingStars(context, null),
            SBCBadge(context, null), PotdConditionView(context, null), GaldeRexKnockoutCell(context, null),
            GaldeRexMatchSubButton(context, null), TradingCoinsButton(context, null), FatalSquadTopArea(context, null),
            app.galderex.knockout.ConditionRow(context, null), app.dialogs2.RateUsDialog(context, null)
        )
        for (view in views) {
            // A view with no children did not inflate its layout; its class name is the failure
            // message.
            org.junit.Assert.assertTrue(view.javaClass.simpleName, view.childCount > 0)
        }
        // These three are only checked to construct without throwing; their children are not
        // counted.
        org.junit.Assert.assertNotNull(MaskableFrameLayout(context, null))
        org.junit.Assert.assertNotNull(ProgressRing(context, null))
        org.junit.Assert.assertNotNull(MyEditText(context, null))
    }
}
