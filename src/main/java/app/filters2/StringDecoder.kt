package app.filters2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.adapters.ViewHolderParseException
import com.calsato.calsato21.adapters.OpenButtonNullPointerException
import com.calsato.calsato21.adapters.PriceButtonArrayOutOfBoundsException
import com.calsato.calsato21.adapters.DescriptionLabelArrayOutOfBoundsException
import com.calsato.calsato21.adapters.NameException
import com.calsato.calsato21.adapters.NumAvailableLabelParseException
import com.calsato.calsato21.adapters.OpenButtonTopLabelIOException
import com.calsato.calsato21.adapters.OpenLabelException
import com.calsato.calsato21.adapters.PriceLabelNullPointerException
import com.calsato.calsato21.adapters.TimerLabelNullPointerException
import com.calsato.calsato21.adapters.Highlight1Exception
import com.calsato.calsato21.adapters.Highlight2Exception
import com.calsato.calsato21.adapters.Highlight3Exception
import com.calsato.calsato21.adapters.BackgroundImageNullPointerException
import com.calsato.calsato21.adapters.NumAvailableIconArrayOutOfBoundsException
import com.calsato.calsato21.adapters.OpenIconIOException
import com.calsato.calsato21.adapters.PriceButtonBackgroundArrayOutOfBoundsException
import com.calsato.calsato21.adapters.PriceIconException
import com.calsato.calsato21.adapters.TimerIconException
import com.calsato.calsato21.adapters.TradingMinusButtonIOException
import com.calsato.calsato21.adapters.TradingPlusButtonParseException

/**
 * kind picks the step run on each call: 0 refreshes selection, 1 runs the action click, 2 updates
 * the count and 3 updates the quantity label. Any other value throws NullPointerException. Only
 * ViewHolderParseException is swallowed; any other exception reaches the caller.
 */
class SelectionAction(private val kind: Int, private val holder: StoreAdapter.CellViewHolder): Function0<Unit> {
	override fun invoke() {
		when(kind) {
			0->{
				try {
					refreshSelection()
				} catch (dp: ViewHolderParseException) {
				}
			}
			1->{
				try {
					holder.onActionClick()
				} catch (dp: ViewHolderParseException) {
				}
			}
			2->{
				try {
					holder.updateCount()
				} catch (dp: ViewHolderParseException) {
				}
			}
			3->{
				try {
					holder.updateQuantityLabel()
				} catch (dp: ViewHolderParseException) {
				}
			}
			else -> throw NullPointerException()
		}

	}
	/**
	 * No stored selection repopulates this cell. A selection at this holder's position marks it
	 * selected. Otherwise the stored selected holder gets setCellSelected(true) before this cell
	 * is repopulated.
	 */
	fun refreshSelection() {
		val selectedPos = StoreAdapter.selectedPosition
		if (selectedPos == null) {
			holder.populate()
		} else if (selectedPos == holder.position) {
			// relies on the parameter's default value
			holder.setCellSelected()
		} else {
			// The stored holder may be null; then only this cell is repopulated.
			val selectedHold: StoreAdapter.CellViewHolder? = StoreAdapter.selectedHolder
			selectedHold?.setCellSelected(true)
			holder.populate()
		}
	}
}

/**
 * kind 0 finds openButton and 1 finds priceButton. The result is null when itemView has no view
 * with that id; any other kind throws NullPointerException.
 */
class ButtonLookup(private val kind: Int, private val holder: StoreAdapter.CellViewHolder): Function0<View?> {
	override fun invoke(): View? =when(kind) {
		0->{
			try {
				holder.itemView.findViewById<View>(R.id.openButton)
			} catch (dp: OpenButtonNullPointerException) {
				null
			}
		}
		1->{
			try {
				holder.itemView.findViewById<View>(R.id.priceButton)
			} catch (dp: PriceButtonArrayOutOfBoundsException) {
				null
			}
		}
		else -> throw NullPointerException()
	}
}

/**
 * kind 0 to 6 maps, in order, to description, name, available count, open button top label, open,
 * price and timer labels. The cast throws ClassCastException if the found view is not a TextView,
 * and that is not caught.
 */
class LabelLookup(private val kind: Int, private val holder: StoreAdapter.CellViewHolder): Function0<TextView?> {
	override fun invoke(): TextView? {
		return when(kind) {
			0-> try {
				holder.itemView.findViewById(R.id.descriptionLabel) as TextView?
			} catch (dp: DescriptionLabelArrayOutOfBoundsException) {
				null
			}
			1-> try {
				holder.itemView.findViewById(R.id.name) as TextView?
			} catch (dp: NameException) {
				null
			}
			2-> try {
				holder.itemView.findViewById(R.id.numAvailableLabel) as TextView?
			} catch (dp: NumAvailableLabelParseException) {
				null
			}
			3-> try {
				holder.itemView.findViewById(R.id.openButtonTopLabel) as TextView?
			} catch (dp: OpenButtonTopLabelIOException) {
				null
			}
			4-> try {
				holder.itemView.findViewById(R.id.openLabel) as TextView?
			} catch (dp: OpenLabelException) {
				null
			}
			5-> try {
				holder.itemView.findViewById(R.id.priceLabel) as TextView?
			} catch (dp: PriceLabelNullPointerException) {
				null
			}
			6-> try {
				holder.itemView.findViewById(R.id.timerLabel) as TextView?
			} catch (dp: TimerLabelNullPointerException) {
				null
			}
			else -> throw NullPointerException()
		}
	}
}

/**
 * kind 0 enables taps on the cell frame. Kinds 1 and 2 enable taps on the two overlays and do
 * nothing when the overlay is null.
 */
class HighlightAction(private val kind: Int, private val holder: StoreAdapter.CellViewHolder): Function0<Unit> {
	override fun invoke() {
		when(kind) {
			0->{
				try {
					ViewUtils.setTapEnabled(holder.cellFrame, true)
				} catch (dp: Highlight1Exception) {
				}

			}
			1->{
				try {
					val overlay: ImageView? = holder.overlayView
					if (overlay != null) {
						ViewUtils.setTapEnabled(overlay, true)
					}
				} catch (dp: Highlight2Exception) {
				}
			}
			2->{
				try {
					val overlayView2: ImageView? = holder.overlayView2
					if (overlayView2 != null) {
						ViewUtils.setTapEnabled(overlayView2, true)
					}
				} catch (dp: Highlight3Exception) {
				}
			}
			else -> throw NullPointerException()
		}

	}
}

/**
 * kind 0 to 7 maps, in order, to the icon ids below. A view that is not an ImageView makes the
 * cast throw ClassCastException.
 */
class IconLookup(private val kind: Int, private val holder: StoreAdapter.CellViewHolder): Function0<ImageView?> {
	override fun invoke(): ImageView? {
		return when(kind) {
			0-> try {
				holder.itemView.findViewById(R.id.backgroundImage) as ImageView?
			} catch (dp: BackgroundImageNullPointerException) {
				null
			}
			1-> try {
				holder.itemView.findViewById(R.id.numAvailableIcon) as ImageView?
			} catch (dp: NumAvailableIconArrayOutOfBoundsException) {
				null
			}
			2-> try {
				holder.itemView.findViewById(R.id.openIcon) as ImageView?
			} catch (dp: OpenIconIOException) {
				null
			}
			3-> try {
				holder.itemView.findViewById(R.id.priceButtonBackground) as ImageView?
			} catch (dp: PriceButtonBackgroundArrayOutOfBoundsException) {
				null
			}
			4-> try {
				holder.itemView.findViewById(R.id.priceIcon) as ImageView?
			} catch (dp: PriceIconException) {
				null
			}
			5-> try {
				holder.itemView.findViewById(R.id.timerIcon) as ImageView?
			} catch (dp: TimerIconException) {
				null
			}
			6-> try {
				holder.itemView.findViewById(R.id.tradingMinusButton) as ImageView?
			} catch (dp: TradingMinusButtonIOException) {
				null
			}
			7-> try {
				holder.itemView.findViewById(R.id.tradingPlusButton) as ImageView?
			} catch (dp: TradingPlusButtonParseException) {
				null
			}
			else -> throw NullPointerException()
		}
	}
}
