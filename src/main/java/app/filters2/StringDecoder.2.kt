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

class StringDecoder (
    var items: List<Purchasable> = listOf(),
    val trading: Boolean
) :
    RecyclerView.Adapter<StringDecoder.CellViewHolder>() {


    companion object {

         // Applies the purchase that was started from a cell once it has been completed
         fun clearPending() {
            pendingItem?.let {
                if (pendingTrading) {
                    it.updateAmount(it.amount() - 1)
                    AppGlobals.storeManager().onTradeItemUsed()
                } else {
                    // -1 marks an unlimited stock
                    if (it.amount() != -1) {
                        it.updateAmount(it.amount() - 1)
                    }
                    AppGlobals.dialogManager().addCoins(-it.price())
                    AppGlobals.storeManager().onItemBought()
                }
                pendingItem = null
            }
         }

        var selectedPosition: Int? = null
        var selectedHolder: CellViewHolder? = null
        var pendingItem: Purchasable? = null
        var pendingTrading: Boolean = false
    }

    var cellWidth = ScreenMetrics.instance.getScreenWidth()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        return createHolder(parent)
    }

    fun createHolder(parent: ViewGroup): CellViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_store, parent, false)

        ViewUtils.setSize(view, cellWidth, cellWidth * 517f / 1125f)

        return CellViewHolder(view)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        bindHolder(holder, position)
    }


    fun bindHolder(holder: CellViewHolder, index: Int) {
        val item = items[index]

        holder.boundPosition = index
        holder.item = item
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

        holder.priceText.text = if (trading) {
            "${item.amount()}"
        } else AnimationUtils.formatNumber(item.price())

        val amount = item.amount()

        ViewUtils.setHidden(holder.badgeView, trading || amount <= 0)

        holder.badgeText.text =
            if (!trading && amount > 0) "$amount" else null


        ViewUtils.setHidden(holder.ratingView, trading)


        holder.subtitleText.text = if (trading) {
            null
        } else if (item.expiryTime() == -1) {
            StringHelper.decode(-63, "")
        } else {
            // time left until the offer expires
            AnimationUtils.formatDuration(
                item.expiryTime() - GameState.currentTime(),
                separator = StringHelper.decode(3843, "")
            ).toUpperCase()
        }

        holder.updateMultiplier()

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

    fun updateItems(items: List<Purchasable>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class CellViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

        val backgroundView: ImageView by lazy {
            itemView.findViewById(
                R.id.backgroundView
            )
        }

        val titleText: TextView by lazy {
            itemView.findViewById(
                R.id.titleText
            )
        }

        val descriptionText: TextView by lazy {
            itemView.findViewById(
                R.id.descriptionText
            )
        }

        val ratingView: ImageView by lazy {
            itemView.findViewById(
                R.id.ratingView
            )
        }

        val subtitleText: TextView by lazy {
            itemView.findViewById(
                R.id.subtitleText
            )
        }

        val footerView: View by lazy {
            itemView.findViewById(
                R.id.footerView
            )
        }

        val iconView: ImageView by lazy {
            itemView.findViewById<ImageView>(
                R.id.iconView
            )
        }

        val currencyIcon: ImageView by lazy {
            itemView.findViewById<ImageView>(
                R.id.currencyIcon
            )
        }

        val priceText: TextView by lazy {
            itemView.findViewById<TextView>(
                R.id.priceText
            )
        }

        val badgeView: ImageView by lazy {
            itemView.findViewById<ImageView>(
                R.id.badgeView
            )
        }

        val badgeText: TextView by lazy {
            itemView.findViewById<TextView>(
                R.id.badgeText
            )
        }

        val rewardCover: RewardCover by lazy {
            itemView.findViewById<RewardCover>(
                R.id.rewardCover
            )
        }

        val cellFrame: View by lazy {
            itemView.findViewById(
                R.id.cellFrame
            )
        }

        val confirmText: TextView by lazy {
            itemView.findViewById(
                R.id.confirmText
            )
        }

        val amountIcon: ImageView by lazy {
            itemView.findViewById<ImageView>(
                R.id.amountIcon
            )
        }

        val amountText: TextView by lazy {
            itemView.findViewById(
                R.id.amountText
            )
        }

        val decreaseButton by lazy {
            itemView.findViewById<ImageView>(
                R.id.decreaseButton
            )
        }

        val increaseButton by lazy {
            itemView.findViewById<ImageView>(
                R.id.increaseButton
            )
        }

        var playerItem: Player? = null
        var packItem: PlayerPick? = null
        var rewardItem: ItemModelThree? = null
        lateinit var item: Purchasable

        var boundPosition: Int = -1

        // how many items can be taken at once
        var multiplier = 1

        init {

            ViewUtils.addClickEffect(
                itemView,
                .9f,
                onTap = {
                    select()
                }
            )
            ViewUtils.setDrawable(
                backgroundView, TransitionDrawable(
                    arrayOf<Drawable>(
                        AnimationUtils.drawable(R.drawable.store_cell_background),
                        AnimationUtils.drawable(R.drawable.store_cell_background_selected)
                    )
                ))

            ViewUtils.addButtonClickEffect(
                cellFrame,
                .95f,
                true,
                onTap = {
                    buy()
                }
            )
            ViewUtils.addButtonClickEffect(
                decreaseButton,
                .95f,
                true,
                onTap = {
                    decrease()
                }
            )
            ViewUtils.addButtonClickEffect(
                increaseButton,
                .95f,
                true,
                onTap = {
                    increase()
                }
            )


        }

        fun select() {
            selectedPosition = boundPosition
            selectedHolder = this

            ViewUtils.setTouchEnabled(cellFrame, false)
            ViewUtils.setTouchEnabled(decreaseButton, false)
            ViewUtils.setTouchEnabled(increaseButton, false)

            ViewUtils.startTransition(backgroundView, 200L)

            ViewUtils.animateTextColor(descriptionText, -1, 200)

            ViewUtils.animateTint(ratingView, toColor = -1, duration = 200)

            AnimationUtils.popIn(
                cellFrame,
                0.5f,
                200,
                onEnd = {
                    ViewUtils.setTouchEnabled(cellFrame, true)
                }
            )

            AnimationUtils.fadeOut(footerView, 200)

            ViewUtils.setImage(
                amountIcon,
                ResourceUtils.drawableId(
                    if (trading) StringHelper.decodeShifted("", 5) else StringHelper.decodeShifted("", 1015)
                )
            )

            amountText.text = if (trading) {
                "${item.amount()}"
            } else AnimationUtils.formatNumber(item.price())

            confirmText.text = if (GameState.mode == AppMode.trading) {
                StringHelper.decodeShifted("", 94)
            } else StringHelper.decodeShifted("", 68)

            if (GameState.mode == AppMode.trading) {
                amountText.text = ""
                if (multiplier > 1) {
                    decreaseButton?.let {
                        AnimationUtils.popIn(it, 0.5f, 200, onEnd = { ViewUtils.setTouchEnabled(it, true) })
                    }
                    increaseButton?.let {
                        AnimationUtils.popIn(it, 0.5f, 200, onEnd = { ViewUtils.setTouchEnabled(it, true) })
                    }
                }
            }
        }

        fun decrease() {
            amountText.text = max(AnimationUtils.textToInt(amountText.text) - 1, 1).toString()
        }

        fun increase() {
            updateMultiplier()
            val step = if (AnimationUtils.textToInt(amountText.text) >= 10) 5 else 1
            val next = AnimationUtils.textToInt(amountText.text) + step
            amountText.text = "${min(next, min(item.amount(), multiplier))}"
        }

        fun buy() {

            val canBuy = if (trading && item.amount() > 0) {
                true
            } else if (!trading) {
                AppState.instance.balance(Currency.coins) >= item.price() &&
                        (item.amount() == -1 || item.amount() > 0)
            } else {
                false
            }

            if (!canBuy) {
                AppGlobals.banner().display(StringHelper.decode(4, ""))
                return
            }

            if (item.type() == PickType.playerPick) {
                val pick = packItem
                if (pick != null) {
                    val available = when (pick.kind.ordinal) {
                        0 -> true
                        1 -> {
                            // other groups need at least one player to pick from
                            if (pick.settings.group != StringHelper.decode(78, "") &&
                                pick.settings.group != StringHelper.decode(5, "")
                            ) {
                                !AppGlobals.playerDatabase().groups[pick.settings.group].isNullOrEmpty()
                            } else {
                                true
                            }
                        }
                        2 -> pick.settings.playerIds.mapNotNull { PlayerCard.fromId(it) }.isNotEmpty()
                        3 -> true
                        else -> throw NoWhenBranchMatchedException()
                    }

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

            pendingItem = item
            pendingTrading = trading

            if (GameState.mode == AppMode.trading) {
                if (AppGlobals.tradingFragment().isLocked()) {
                    FragmentNavigator.back()
                } else {
                    AppGlobals.tradingFragment().pickerOpen = false
                    val quantity = min(AnimationUtils.textToInt(amountText.text), item.amount())
                    AppGlobals.tradingFragment().activeCard?.addItem(item, quantity)
                    FragmentNavigator.back()
                }
            } else {
                when (item.type().ordinal) {
                    0 -> {
                        playerItem?.fromTrading = trading
                        GameState.setOrigin(Origin.store)
                        GameState.setPack(playerItem!!)
                        AppGlobals.storeManager().openPurchase()
                    }
                    1 -> {
                        val pick = packItem!!
                        GameState.playerPick = pick
                        if (AdConfig.enabled) {
                            FragmentNavigator.navigateTo(StringHelper.decode(-26, ""))
                        } else {
                            ActionScheduler.instance.schedule(action = PlayerPickLauncher)
                        }
                    }
                    2 -> {
                        GameState.setOrigin(Origin.rewardQuery)
                        GameState.setReward(rewardItem!!)
                        rewardItem?.activate()
                        AppGlobals.storeManager().openPurchase()
                    }
                }
            }
        }

        fun updateMultiplier() {
            multiplier = 1
            if (packItem == null && rewardItem == null) {
                if (playerItem != null) {
                    if (AppGlobals.storeManager().packs[playerItem!!.id] != null) {
                        val stored = AppGlobals.storeManager().packs[playerItem!!.id]!!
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

        fun deselect(animated: Boolean = true) {

            ViewUtils.setTouchEnabled(cellFrame, false)
            decreaseButton?.let {

                ViewUtils.setTouchEnabled(it, false)
            }
            increaseButton?.let {

                ViewUtils.setTouchEnabled(it, false)
            }

            if (animated) {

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

                footerView.alpha = 1f
                ViewUtils.setHidden(footerView, false)
            }

            selectedPosition = null
            selectedHolder = null
        }
    }
}
