package app.dialogs2

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.filters.CardStat
import app.player.model2.PlayerCard
import app.view.setBackgroundResourceSafe
import app.view.setTextColorSafe
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig

class CardRevealLayout(context: Context) : ConstraintLayout(context)
{

	companion object
	{

		fun populate(cardRevealLayout: CardRevealLayout)
		{


			cardRevealLayout.cardLeft.set(cardRevealLayout.playerLeft)
			cardRevealLayout.cardRight.set(cardRevealLayout.playerRight)


			for (i in 0..2)
			{

				(cardRevealLayout.buttons[i].getChildAt(0) as TextView).text 	= cardRevealLayout.cardLeft.statValue(cardRevealLayout.cardStatsLeft[i]).toString()

				(cardRevealLayout.buttons[i].getChildAt(1) as TextView).text 	= cardRevealLayout.cardStatsLeft[i].toString().toUpperCase()

				(cardRevealLayout.buttons[i].getChildAt(3) as TextView).text 	= cardRevealLayout.cardStatsRight[i].toString().toUpperCase()

				(cardRevealLayout.buttons[i].getChildAt(4) as TextView).text 	= cardRevealLayout.cardRight.statValue(cardRevealLayout.cardStatsRight[i]).toString()

			}



			for (i in 0..2)
			{
				cardRevealLayout.cardLeft.statValueView(cardRevealLayout.cardStatsLeft[i]).alpha = 0f

				cardRevealLayout.cardRight.statValueView(cardRevealLayout.cardStatsRight[i]).alpha = 0f

				cardRevealLayout.cardLeft.statWordView(cardRevealLayout.cardStatsLeft[i]).setTextColorSafe(Color.WHITE)

				cardRevealLayout.cardRight.statWordView(cardRevealLayout.cardStatsRight[i]).setTextColorSafe(Color.WHITE)


				cardRevealLayout.cardLeft.statValueView(cardRevealLayout.cardStatsLeft[i]).setTextColorSafe(Color.WHITE)

				cardRevealLayout.cardRight.statValueView(cardRevealLayout.cardStatsRight[i]).setTextColorSafe(Color.WHITE)



				// Highlight bars behind the compared stats, sized and placed relative to the layout height
				val heightFade	= cardRevealLayout.height * 0.275f
				val heightFade2	= heightFade * 0.755f

				val widthFade 	= heightFade * 0.05625f

				val word		= cardRevealLayout.cardLeft.words.indexOf(cardRevealLayout.cardLeft.statWordView(cardRevealLayout.cardStatsLeft[i]))

				val xStart 	= heightFade2 * 0.24f
				val width 	= widthFade * 1.15f
				val xMod		= (if (word < 3) 0.2f else 0.54f) * heightFade2
				val height	= when (word)
				{
					0, 3 -> 0.685f
					1, 4 -> 0.748f
					else -> 0.810f
				}

				val heightLeft = heightFade * height - (width / 2)


				val statHighlightLeft = View(AppGlobals.mainActivity)
				statHighlightLeft.setBackgroundResourceSafe(R.drawable.draft_cup_match_dialog_card_stat_left)

				val param = LayoutParams(xStart.toInt(), width.toInt())
				statHighlightLeft.layoutParams = param

				statHighlightLeft.x = xMod
				statHighlightLeft.y = heightLeft

				cardRevealLayout.cardLeft.addView(statHighlightLeft, cardRevealLayout.cardLeft.indexOfChild(cardRevealLayout.cardLeft.name))

				cardRevealLayout.statHighlightsLeft.add(statHighlightLeft)



				val word2 = cardRevealLayout.cardRight.words.indexOf(cardRevealLayout.cardRight.statWordView(cardRevealLayout.cardStatsRight[i]))

				val xMod2		= heightFade2 * (if (word2 < 3) 0.2f else 0.54f)
				val height2	= when (word2)
				{
					0, 3 -> 0.685f
					1, 4 -> 0.748f
					else -> 0.810f
				}

				val heightRight = heightFade * height2 - (width / 2)


				val statHighlightRight = View(AppGlobals.mainActivity)
				statHighlightRight.setBackgroundResourceSafe(R.drawable.draft_cup_match_dialog_card_stat_right)

				val param2 = LayoutParams(xStart.toInt(), width.toInt())
				statHighlightRight.layoutParams = param2

				statHighlightRight.x = xMod2
				statHighlightRight.y = heightRight

				cardRevealLayout.cardRight.addView(statHighlightRight, cardRevealLayout.cardRight.indexOfChild(cardRevealLayout.cardRight.name))

				cardRevealLayout.statHighlightsRight.add(statHighlightRight)

			}

		}

	}



	val cancelButton: Button by lazy{cancelButton()}
	val buttons: List<ConstraintLayout> 	by lazy { getButtons() }

	val cardLeft: CardBig by lazy{getCardLeft()}
	val cardRight: CardBig by lazy{getCardRight()}

	val cardOutlineBlackRight: View 					by lazy{cardRevealCardSurroundRight()}


	var statHighlightsLeft 	= arrayListOf<View>()
	var statHighlightsRight = arrayListOf<View>()

	var playerLeft 	= PlayerCard()
	var playerRight 	= PlayerCard()

	var cardStatsLeft		= listOf<CardStat>()
	var cardStatsRight		= listOf<CardStat>()

}
