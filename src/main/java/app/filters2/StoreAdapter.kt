/*
 * Backs the store and trading item lists with a RecyclerView adapter. bindHolder fills each cell
 * from a Purchasable, and the trading flag switches the icons, the price text and the badge
 * between store use and trading use. Taps reach the holder through SelectionAction by kind: a tap
 * on a cell expands it with populate and collapses the previously expanded cell with
 * setCellSelected, the minus and plus buttons step a count, and the open button runs
 * onActionClick. The companion holds the one expanded cell and the pending purchase for all
 * adapter instances. onActionClick records the item, and clearPending applies its cost later.
 */
package app.filters2

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationUtils
import app.base.ActionScheduler
import app.base.FragmentNavigator
import app.base.Purchasable
import app.dialogs.AppGlobals
import app.filters.AppState as AdConfig
import app.filters.AppMode
import app.filters.AdPrefKey
import app.filters.Currency
import app.filters.AppState as GameState
import app.filters.ConnectionMode as Origin
import app.filters.PickType
import app.filters.ScreenMetrics
import app.model.squad.Player
import app.player.model.PlayerPick
import app.player.model2.PlayerCard
import app.reward.ItemModelThree
import app.ui.packopener.StringHelper
import app.view.AppState
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RewardCover
import kotlin.math.max
import kotlin.math.min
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
 * trading is fixed for the adapter's lifetime and decides how every cell reads; items can be
 * replaced through setItems.
 */
class StoreAdapter (
    var items: List<Purchasable> = listOf(),
    val trading: Boolean
) :
    RecyclerView.Adapter<StoreAdapter.CellViewHolder>() {


    companion object {

         // Applies the purchase that was started from a cell once it has been completed
         fun clearPending() {
            // Does nothing when no purchase is pending. pendingItem is cleared at the end, so a
            // second call charges nothing until onActionClick records a new item.
            pendingItem?.let {
                // In trading, the amount always drops by one and no coins are spent, so an amount
                // of 4 becomes 3.
                if (pendingTrading) {
                    it.updateAmount(it.amount() - 1)
                    AppGlobals.packs().onTradeItemUsed()
                } else {
                    // -1 marks an unlimited stock
                    if (it.amount() != -1) {
                        // Worked store example: amount 3 at price 500 ends as amount 2 with 500
                        // coins taken. An amount of -1 stays -1, but the 500 is still charged.
                        it.updateAmount(it.amount() - 1)
                    }
                    // The unqualified AppState here is app.view.AppState, which holds the coin
                    // count. AdConfig and GameState are both aliases for app.filters.AppState.
                    AppState.addToInt(-it.price(), AdPrefKey.coins)
                    AppGlobals.packs().onItemBought()
                }
                pendingItem = null
            }
         }

        /**
         * Position and holder of the one expanded cell, or null when no cell is expanded. populate
         * sets them, setCellSelected clears them, and refreshSelection compares against them.
         */
        var selectedPosition: Int? = null
        var selectedHolder: CellViewHolder? = null
        /**
         * The item and mode that onActionClick records just before leaving the cell; clearPending
         * consumes them.
         */
        var pendingItem: Purchasable? = null
        var pendingTrading: Boolean = false
    }

    /**
     * Read once when the adapter is built, so every cell takes the full screen width.
     */
    var cellWidth = ScreenMetrics.instance.getScreenWidth()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        return createHolder(parent)
    }

    fun createHolder(parent: ViewGroup): CellViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_store, parent, false)

        // Keeps the cell at a 1125:517 shape: a width of 1080 gives a height of about 496.
        ViewUtils.setSize(view, cellWidth, cellWidth * 517f / 1125f)

        // The holder's init wires every tap handler once per inflated view, so binding only
        // refreshes the content.
        return CellViewHolder(view)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        bindHolder(holder, position)
    }


    fun bindHolder(holder: CellViewHolder, index: Int) {
        val item = items[index]

        // populate stores boundPosition as the selected position when this cell expands.
        holder.boundPosition = index
        holder.item = item
        // Each cast yields null when the item is not of that class. Every bind overwrites all
        // three, so no value from an earlier item remains. updateMultiplier and the title switch
        // below read which of them are set.
        holder.playerItem = item as? Player
        holder.packItem = item as? PlayerPick
        holder.rewardItem = item as? ItemModelThree

        holder.rewardCover.bindPurchasable(item, true)

        ViewUtils.setImage(
            holder.iconView,
            ResourceUtils.drawableId(if (trading) StringHelper.decode(3, "") else StringHelper.decode(6, ""))
        )

        ViewUtils.setImage(
            holder.currencyIcon,
            ResourceUtils.drawableId(if (trading) StringHelper.decode(4, "") else StringHelper.decode(38, ""))
        )

        // A trading cell shows how many items are held instead of a price, for example 7 rather
        // than a formatted coin amount.
        holder.priceText.text = if (trading) {
            "${item.amount()}"
        } else AnimationUtils.formatNumber(item.price())

        val amount = item.amount()

        // The badge shows only for store items with stock above zero. An unlimited item (-1) or a
        // sold-out item hides it, and an amount of 5 shows 5.
        ViewUtils.setHidden(holder.badgeView, trading || amount <= 0)

        holder.badgeText.text =
            if (!trading && amount > 0) "$amount" else null


        // The timer icon is hidden in trading, and the timer label below gets null text.
        ViewUtils.setHidden(holder.ratingView, trading)


        // An expiry of -1 shows a fixed label. Otherwise the time left, expiryTime minus
        // GameState.currentTime(), is formatted with a decoded separator and upper-cased.
        holder.subtitleText.text = if (trading) {
            null
        } else if (item.expiryTime() == -1L) {
            StringHelper.decode(-63, "")
        } else {
            // time left until the offer expires
            AnimationUtils.formatDuration(
                item.expiryTime() - GameState.currentTime(),
                separator = StringHelper.decode(3843, "")
            ).toUpperCase()
        }

        // multiplier is set here as well as in updateQuantityLabel, because populate reads it in
        // trading mode before any plus tap.
        holder.updateMultiplier()

        // The ordinal follows PickType. 0 (pack) reads playerItem, 1 (playerPick) reads packItem
        // and 2 (rewardQuery) reads rewardItem. If the matching cast failed, both texts become
        // null.
        when (item.type().ordinal) {
            0 -> {
                holder.titleText.text = holder.playerItem?.title
                holder.descriptionText.text = holder.playerItem?.subtitle
            }
            1 -> {
                holder.titleText.text = holder.packItem?.title
                holder.descriptionText.text = holder.packItem?.subtitle
            }
            2 -> {
                holder.titleText.text = holder.rewardItem?.name(false)
                holder.descriptionText.text = holder.rewardItem?.details()
            }
        }


    }

    @JvmName("updateItems")
    fun setItems(items: List<Purchasable>) {
        // Replaces the whole list and redraws every cell. selectedPosition and selectedHolder are
        // left as they were.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Each view is looked up lazily on first use and then kept, so every findViewById runs at most
     * once per holder.
     */
    inner class CellViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

        val backgroundView: ImageView by lazy {
            itemView.findViewById(
                R.id.backgroundImage
            )
        }

        val titleText: TextView by lazy {
            itemView.findViewById(
                R.id.name
            )
        }

        val descriptionText: TextView by lazy {
            itemView.findViewById(
                R.id.descriptionLabel
            )
        }

        /**
         * Bound to the timerIcon view. It is hidden in trading and tinted when the cell expands or
         * collapses.
         */
        val ratingView: ImageView by lazy {
            itemView.findViewById(
                R.id.timerIcon
            )
        }

        val subtitleText: TextView by lazy {
            itemView.findViewById(
                R.id.timerLabel
            )
        }

        /**
         * The price button. It fades out while the cell is expanded and fades back in when the
         * cell collapses.
         */
        val footerView: View by lazy {
            itemView.findViewById(
                R.id.priceButton
            )
        }

        val iconView: ImageView by lazy {
            itemView.findViewById<ImageView>(
                R.id.priceButtonBackground
            )
        }

        val currencyIcon: ImageView by lazy {
            itemView.findViewById<ImageView>(
                R.id.priceIcon
            )
        }

        val priceText: TextView by lazy {
            itemView.findViewById<TextView>(
                R.id.priceLabel
            )
        }

        val badgeView: ImageView by lazy {
            itemView.findViewById<ImageView>(
                R.id.numAvailableIcon
            )
        }

        val badgeText: TextView by lazy {
            itemView.findViewById<TextView>(
                R.id.numAvailableLabel
            )
        }

        val rewardCover: RewardCover by lazy {
            itemView.findViewById<RewardCover>(
                R.id.rewardCover
            )
        }

        /**
         * The open button. It appears only while the cell is expanded, and a tap on it runs
         * onActionClick through SelectionAction kind 1.
         */
        val cellFrame: View by lazy {
            itemView.findViewById(
                R.id.openButton
            )
        }

        val confirmText: TextView by lazy {
            itemView.findViewById(
                R.id.openButtonTopLabel
            )
        }

        val amountIcon: ImageView by lazy {
            itemView.findViewById<ImageView>(
                R.id.openIcon
            )
        }

        val amountText: TextView by lazy {
            itemView.findViewById(
                R.id.openLabel
            )
        }

        val decreaseButton by lazy {
            itemView.findViewById<ImageView>(
                R.id.tradingMinusButton
            )
        }

        val increaseButton by lazy {
            itemView.findViewById<ImageView>(
                R.id.tradingPlusButton
            )
        }

        var playerItem: Player? = null
        var packItem: PlayerPick? = null
        var rewardItem: ItemModelThree? = null
        lateinit var item: Purchasable

        /**
         * Stays -1 until the first bind.
         */
        var boundPosition: Int = -1

        // how many items can be taken at once
        var multiplier = 1

        init {

            // A tap anywhere on the cell runs SelectionAction kind 0, which expands or collapses
            // the cell.
            ViewUtils.addClickEffect(
                itemView,
                .9f,
                onTap = SelectionAction(0, this)
            )
            // A two-layer background, normal then selected. populate runs the transition forward,
            // and setCellSelected reverses it or resets it.
            ViewUtils.setDrawable(
                backgroundView, TransitionDrawable(
                    arrayOf<Drawable>(
                        AnimationUtils.drawable(R.drawable.store_cell_background),
                        AnimationUtils.drawable(R.drawable.store_cell_background_selected)
                    )
                ))

            // The open, minus and plus buttons map to SelectionAction kinds 1, 2 and 3.
            ViewUtils.addButtonClickEffect(
                cellFrame,
                .95f,
                true,
                onTap = SelectionAction(1, this)
            )
            ViewUtils.addButtonClickEffect(
                decreaseButton,
                .95f,
                true,
                onTap = SelectionAction(2, this)
            )
            ViewUtils.addButtonClickEffect(
                increaseButton,
                .95f,
                true,
                onTap = SelectionAction(3, this)
            )


        }

        /**
         * Expands this cell: it records the cell as the selection and swaps the price footer for
         * the open button, and in trading mode also for the quantity buttons. Taps on those
         * buttons stay off until each pop-in ends and HighlightAction turns them back on.
         */
        fun populate() {
            selectedPosition = boundPosition
            selectedHolder = this

            ViewUtils.setTouchEnabled(cellFrame, false)
            ViewUtils.setTouchEnabled(decreaseButton, false)
            ViewUtils.setTouchEnabled(increaseButton, false)

            // The transition goes from the normal background to the selected one over 200 ms.
            ViewUtils.startTransition(backgroundView, 200L)

            ViewUtils.animateTextColor(descriptionText, -1, 200)

            ViewUtils.animateTint(ratingView, toColor = -1, duration = 200)

            AnimationUtils.popIn(
                cellFrame,
                0.5f,
                200,
                onEnd = HighlightAction(0, this)
            )

            AnimationUtils.fadeOut(footerView, 200)

            // The icon beside the open label depends on the adapter's trading flag, like the price
            // icon in bindHolder.
            ViewUtils.setImage(
                amountIcon,
                ResourceUtils.drawableId(
                    if (trading) StringHelper.decodeShifted("", 5) else StringHelper.decodeShifted("", 1015)
                )
            )

            // Fills the open label the same way bindHolder fills the price label: the held amount
            // in trading, otherwise the formatted price.
            amountText.text = if (trading) {
                "${item.amount()}"
            } else AnimationUtils.formatNumber(item.price())

            // The label text depends on the global GameState.mode rather than on the adapter's
            // trading flag.
            confirmText.text = if (GameState.mode == AppMode.trading.ordinal) {
                StringHelper.decodeShifted("", 94)
            } else StringHelper.decodeShifted("", 68)

            // In trading mode the count label starts empty. The minus and plus buttons appear only
            // when multiplier is above 1, for example 20 for a stored pack priced under 100000.
            if (GameState.mode == AppMode.trading.ordinal) {
                amountText.text = ""
                if (multiplier > 1) {
                    decreaseButton?.let {
                        AnimationUtils.popIn(it, 0.5f, 200, onEnd = HighlightAction(1, this))
                    }
                    increaseButton?.let {
                        AnimationUtils.popIn(it, 0.5f, 200, onEnd = HighlightAction(2, this))
                    }
                }
            }
        }

        /**
         * A minus tap lowers the count by one but never below 1: "3" becomes "2" and "1" stays
         * "1".
         */
        fun updateCount() {
            amountText.text = max(AnimationUtils.textToInt(amountText.text) - 1, 1).toString()
        }

        /**
         * A plus tap steps by 1 below 10 and by 5 from 10 upward, capped by both the held amount
         * and multiplier. With amount 30 and multiplier 20, "10" becomes "15" and "18" becomes
         * "20". With amount 2, "2" stays "2".
         */
        fun updateQuantityLabel() {
            updateMultiplier()
            val step = if (AnimationUtils.textToInt(amountText.text) >= 10) 5 else 1
            val next = AnimationUtils.textToInt(amountText.text) + step
            amountText.text = "${min(next, min(item.amount(), multiplier))}"
        }

        /**
         * Runs from the open button. It checks that the item can be taken, records it as pending,
         * and then either adds it to the trading card or opens the purchase flow that fits its
         * type.
         */
        fun onActionClick() {

            // Trading needs at least one item held. The store needs enough coins and stock that is
            // unlimited (-1) or above zero, so 900 coins against a price of 1000 refuses the
            // purchase.
            val canBuy = if (trading && item.amount() > 0) {
                true
            } else if (!trading) {
                AppState.instance.getInt(AdPrefKey.coins) >= item.price() &&
                        (item.amount() == -1 || item.amount() > 0)
            } else {
                false
            }

            if (!canBuy) {
                AppGlobals.getToastDialog().display(StringHelper.decode(4, ""), null, 1500L)
                return
            }

            // A player pick is checked for something to pick from before anything is recorded.
            if (item.type() == PickType.playerPick) {
                val pick = packItem
                if (pick != null) {
                    // kind ordinals 0 and 3 always pass, while 1 and 2 depend on the pick's
                    // settings.
                    val available = when (pick.kind.ordinal) {
                        0 -> true
                        1 -> {
                            // other groups need at least one player to pick from
                            if (pick.settings.group != StringHelper.decode(78, "") &&
                                pick.settings.group != StringHelper.decode(5, "")
                            ) {
                                // Any group other than the two decoded names needs a non-empty
                                // group in the player database; a missing group fails.
                                !AppGlobals.playerDatabase().groups[pick.settings.group].isNullOrEmpty()
                            } else {
                                true
                            }
                        }
                        // Passes only if at least one listed id resolves to a card, so an empty id
                        // list fails.
                        2 -> pick.settings.playerIds.mapNotNull { PlayerCard.fromId(it) }.isNotEmpty()
                        3 -> true
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // When the pick is unavailable, a dialog is shown and nothing is recorded as
                    // pending.
                    if (!available) {
                        AppGlobals.confirmDialog().show(
                            StringHelper.decode(-73, ""),
                            StringHelper.decode(63, ""),
                            StringHelper.decode(48, ""),
                            1
                        )
                        return
                    }
                }
            }

            // Recorded before leaving so clearPending can apply the cost afterwards. No coins or
            // stock change here.
            pendingItem = item
            pendingTrading = trading

            if (GameState.mode == AppMode.trading.ordinal) {
                // A locked trading screen simply goes back without adding anything.
                if (AppGlobals.tradingFragment().isLocked()) {
                    FragmentNavigator.back()
                } else {
                    AppGlobals.tradingFragment().pickerOpen = false
                    // The count label is capped by the amount held, so a label of 15 with 12 held
                    // adds 12.
                    val quantity = min(AnimationUtils.textToInt(amountText.text), item.amount())
                    AppGlobals.tradingFragment().activeCard?.addItem(item, quantity)
                    FragmentNavigator.back()
                }
            } else {
                when (item.type().ordinal) {
                    0 -> {
                        // A pack-type item must be a Player, or the playerItem!! below throws.
                        playerItem?.fromTrading = trading
                        GameState.setOrigin(Origin.store)
                        GameState.setPack(playerItem!!)
                        AppGlobals.packs().openPurchase()
                    }
                    1 -> {
                        val pick = packItem!!
                        // Stored globally so the player pick screen finds this pick.
                        GameState.playerPick = pick
                        if (AdConfig.enabled) {
                            FragmentNavigator.navigateTo(StringHelper.decode(-26, ""))
                        } else {
                            // Without AdConfig.enabled, PlayerPickLauncher is handed to
                            // ActionScheduler to open the pick screen.
                            ActionScheduler.instance.schedule(action = PlayerPickLauncher)
                        }
                    }
                    2 -> {
                        GameState.setOrigin(Origin.rewardQuery)
                        // A rewardQuery-type item must be an ItemModelThree, or the rewardItem!!
                        // throws.
                        GameState.setReward(rewardItem!!)
                        rewardItem?.activate()
                        AppGlobals.packs().openPurchase()
                    }
                }
            }
        }

        /**
         * Only a pack item (playerItem) that is found in the packs map by its id gets more than 1.
         * Stored prices of 250000, 150000 and 50000 give 1, 3 and 20.
         */
        fun updateMultiplier() {
            multiplier = 1
            if (packItem == null && rewardItem == null) {
                if (playerItem != null) {
                    if (AppGlobals.packs().packs[playerItem!!.id] != null) {
                        val stored = AppGlobals.packs().packs[playerItem!!.id]!!
                        // pricier packs can be taken fewer at a time
                        multiplier = if (stored.price() >= 200000) {
                            1
                        } else if (stored.price() >= 100000) {
                            3
                        } else {
                            20
                        }
                    }
                }
            } else {
                multiplier = 1
            }
        }

        /**
         * Collapses this cell back to its price footer and clears the shared selection. When
         * animated is false, the cell snaps straight to the end state without any animation.
         */
        fun setCellSelected(animated: Boolean = true) {

            // Taps are turned off first so no button fires while the cell collapses.
            ViewUtils.setTouchEnabled(cellFrame, false)
            decreaseButton?.let {

                ViewUtils.setTouchEnabled(it, false)
            }
            increaseButton?.let {

                ViewUtils.setTouchEnabled(it, false)
            }

            if (animated) {

                // Any scale left over from the press effect or the pop-in returns to 1 over 70 ms.
                AnimationUtils.animateScale(cellFrame, 1.0f, 70)
                decreaseButton?.let { AnimationUtils.animateScale(it, 1.0f, 70) }
                increaseButton?.let { AnimationUtils.animateScale(it, 1.0f, 70) }

                ViewUtils.reverseTransition(backgroundView, 200L)

                ViewUtils.animateTextColor(
                    descriptionText,
                    ResourceUtils.color(StringHelper.decodeShifted("", 27)),
                    200
                )

                ViewUtils.animateTint(
                    ratingView,
                    toColor = ResourceUtils.color(StringHelper.decodeShifted("", 6)),
                    duration = 200
                )

                AnimationUtils.fadeOut(cellFrame, 200)
                decreaseButton?.let { AnimationUtils.fadeOut(it, 200) }
                increaseButton?.let { AnimationUtils.fadeOut(it, 200) }

                AnimationUtils.fadeIn(footerView, 200)
            } else {

                ViewUtils.setScale(cellFrame, 1.0f)
                decreaseButton?.let { ViewUtils.setScale(it, 1.0f) }
                increaseButton?.let { ViewUtils.setScale(it, 1.0f) }

                // resetTransition shows the first, normal layer of the background at once.
                ViewUtils.transitionDrawable(backgroundView).resetTransition()

                ViewUtils.applyTextColor(
                    descriptionText,
                    ResourceUtils.color(StringHelper.decodeShifted("", -56))
                )

                ViewUtils.applyTint(
                    ratingView,
                    ResourceUtils.color(StringHelper.decodeShifted("", 247))
                )

                cellFrame.alpha = 0f
                ViewUtils.setHidden(cellFrame, true)
                decreaseButton?.alpha = 0f
                decreaseButton?.let { ViewUtils.setHidden(it, true) }
                increaseButton?.alpha = 0f
                increaseButton?.let { ViewUtils.setHidden(it, true) }

                // The price footer ends fully visible, just as the animated branch leaves it.
                footerView.alpha = 1f
                ViewUtils.setHidden(footerView, false)
            }

            // Cleared in both branches, so after this call no cell counts as expanded.
            selectedPosition = null
            selectedHolder = null
        }
    }
}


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
					// Kind 0 comes from a tap on the whole cell and expands or collapses it.
					refreshSelection()
				} catch (dp: ViewHolderParseException) {
				}
			}
			1->{
				try {
					// Kind 1 comes from the open button.
					holder.onActionClick()
				} catch (dp: ViewHolderParseException) {
				}
			}
			2->{
				try {
					// Kind 2 comes from the minus button.
					holder.updateCount()
				} catch (dp: ViewHolderParseException) {
				}
			}
			3->{
				try {
					// Kind 3 comes from the plus button.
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
		// The stored position came from boundPosition in populate and is compared with this
		// holder's RecyclerView position. For example, if cell 2 is expanded and cell 5 is tapped,
		// cell 2 collapses with animation and cell 5 expands. Tapping cell 2 instead just
		// collapses it.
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
				// Searches only this cell's view tree.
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
			// Each of the seven lookups searches only this holder's itemView.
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
					// Runs as the onEnd of the open button's pop-in in populate, lifting the tap
					// block that populate set there.
					ViewUtils.setTapEnabled(holder.cellFrame, true)
				} catch (dp: Highlight1Exception) {
				}

			}
			1->{
				try {
					// Kinds 1 and 2 follow the minus and plus pop-ins, which populate starts only
					// in trading mode with multiplier above 1.
					val overlay: ImageView? = holder.decreaseButton
					if (overlay != null) {
						ViewUtils.setTapEnabled(overlay, true)
					}
				} catch (dp: Highlight2Exception) {
				}
			}
			2->{
				try {
					val overlayView2: ImageView? = holder.increaseButton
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
			// Each of the eight lookups searches only this holder's itemView.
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
