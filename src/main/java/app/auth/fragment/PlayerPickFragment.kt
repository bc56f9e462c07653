/*
 * Runs the player pick screen. open draws the pick's players, runs ReloadAction, and schedules one
 * PlayerSelectAction per card, 500 ms apart. The picked and openedPick fields decide whether
 * coming back to the screen keeps the current draw or starts a new one, and picked also blocks a
 * second choice. finishPicking enables taps only on cards that hold a player. A tap reaches
 * selectCard, which adds the player to the club, saves, clears the store's pending state and
 * navigates back.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.animation.AnimationUtils
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.cards.CardListUpdater
import app.cards.DataLoader
import app.filters.AppState
import app.filters2.StoreAdapter
import app.player.model.PlayerPick
import app.player.model2.PlayerCard
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.CardSmall

/**
 * A player pick (PlayerPickController in its reveal steps): the pick's players are drawn by its own rules
 * (its Stats), turned over one after another (PlayerSelectAction), and the user taps the one to keep
 * (CardSelectAction); that player joins the club.
 */
class PlayerPickFragment : BaseFragment() {

    enum class Side { left, right }

    lateinit var rootView: View

    @get:JvmName("pitchImageView")
    private val pitchImage: ImageView by lazy { rootView.findViewById<ImageView>(R.id.pickPitchImage) }
    private val coverView: View by lazy { rootView.findViewById<View>(R.id.pickCover) }
    private val titleLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.pickTitle) }
    private val previewCard: CardBig by lazy { rootView.findViewById<CardBig>(R.id.pickPreviewCard) }

    /** The offered players' cards. */
    val cards: List<CardSmall> by lazy {
        listOf<CardSmall>(
            rootView.findViewById(R.id.pickCard1),
            rootView.findViewById(R.id.pickCard2),
            rootView.findViewById(R.id.pickCard3),
            rootView.findViewById(R.id.pickCard4),
            rootView.findViewById(R.id.pickCard5)
        )
    }

    /** The backs over the offered cards, taken away as each player is turned over. */
    private val cardBacks: List<View> by lazy {
        listOf<View>(
            rootView.findViewById(R.id.pickCardBack1),
            rootView.findViewById(R.id.pickCardBack2),
            rootView.findViewById(R.id.pickCardBack3),
            rootView.findViewById(R.id.pickCardBack4),
            rootView.findViewById(R.id.pickCardBack5)
        )
    }

    /** The players offered, at most one a card. */
    var players: List<PlayerCard> = emptyList()

    /** The player shown in the big card. */
    var shownPlayer: PlayerCard? = null

    private var picked = false
    private var openedPick: PlayerPick? = null

    fun getSmallCards(): List<View> = cardBacks
    fun getCardViews(): List<View> = listOf(coverView)
    fun getPitchImage(): ImageView = pitchImage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tap listeners are attached once, together with the inflated view; later calls reuse
        // both.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_player_pick, container, false)
            cards.forEach { card -> ViewUtils.setClickListener(card, CardSelectAction(card, this)) }
        }
        // a pick left unchosen shows the same players when its screen comes back; a chosen or another pick draws anew
        if (picked || openedPick !== AppState.playerPick) open(AppState.playerPick)
        return rootView
    }

    /** Draws the pick's players and turns them over one after another. */
    fun open(pick: PlayerPick) {
        openedPick = pick
        picked = false
        // At most five players are kept, one per card, and extra drawn players are dropped. If
        // seven are drawn, the first five remain.
        players = draw(pick).take(cards.size)
        titleLabel.text = pick.name
        coverView.alpha = 1f
        pitchImage.alpha = 1f
        // ReloadAction runs now, before any reveal is scheduled.
        ReloadAction(this).invoke()
        // Reveal i runs at 500 × (i + 1) ms, so five players turn over at 0.5, 1, 1.5, 2 and 2.5
        // s.
        players.indices.forEach { index ->
            FragmentNavigator.runDelayed(500L * (index + 1), PlayerSelectAction(this, index))
        }
        // With nothing drawn, no reveal is scheduled, so finishPicking runs here at once and
        // leaves every card disabled.
        if (players.isEmpty()) {
            finishPicking(this)
        }
    }

    /** The pick's own rules: its listed players, or its weighted rating ranges over the available players. */
    private fun draw(pick: PlayerPick): List<PlayerCard> {
        // A non-empty id list wins. A null or empty list falls back to the weighted draw.
        val listed = pick.stats.pickByIds()
        if (!listed.isNullOrEmpty()) return listed
        return pick.stats.pickWeighted()
    }

    /** Binds the offered players to their cards, face down, with taps off until all are turned over. */
    fun refreshPlayers() {
        // Cards beyond the drawn players are hidden along with their backs. Taps stay off on every
        // card until finishPicking runs.
        cards.forEachIndexed { i, card ->
            val player = players.getOrNull(i)
            // An empty slot keeps whatever player it was bound to before, but it is hidden on the
            // next line.
            if (player != null) card.set(player)
            ViewUtils.setHidden(card, player == null)
            ViewUtils.setTapEnabled(card, false)
            cardBacks[i].alpha = 1f
            ViewUtils.setHidden(cardBacks[i], player == null)
        }
    }

    fun assignPlayer(player: PlayerCard) {
        shownPlayer = player
        previewCard.set(player)
        AnimationUtils.fadeIn(previewCard, 300)
    }

    fun showPlayer(index: Int) {
        // An index beyond the drawn players is ignored.
        players.getOrNull(index)?.let { assignPlayer(it) }
    }

    /** The user keeps the player of the card tapped: it joins the club, the purchase completes. */
    fun selectCard(card: CardSmall) {
        // Blocks a second tap. Only open resets the flag, so after a choice the screen draws anew
        // when it returns, as onCreateView checks.
        if (picked) return
        picked = true
        // The player comes from the tapped card, not from players, so the card must have been
        // bound by the reveal.
        val player = card.player
        CardListUpdater().updateCardStates(listOf(player))
        // The selection is saved and the store's pending state cleared before the screen is left.
        DataLoader().saveSelectionState()
        StoreAdapter.clearPending()
        FragmentNavigator.back()
    }

    companion object {

        /** All players are turned over: the user may now choose. */
        @JvmStatic
        fun finishPicking(controller: PlayerPickFragment) {
            // A card is enabled when its index is below players.size. With three players, cards 3
            // and 4 stay disabled.
            controller.cards.forEachIndexed { i, card ->
                ViewUtils.setTapEnabled(card, i < controller.players.size)
            }
        }
    }
}
