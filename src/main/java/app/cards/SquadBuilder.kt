/*
 * Builds random squads of player cards for the card dialogs. initPlayerPools slices each
 * position's rating-sorted PlayerPool cards into four overlapping percentage sections, kept in
 * playerPools. fillSquad resets the per-squad state, then either calls generateSquad or gathers
 * reserves by slot key, lets pickRandomPlayers add up to two special cards, and tops the squad up
 * to six from the shuffled reserves. Every path records each added baseId in usedIds and skips ids
 * already there, so no baseId repeats within one squad.
 */
package app.cards

import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.base.FragmentNavigator
import app.player.model2.PlayerCard
import app.filters.AppState as AdConfig
import app.filters.AppState as GameState
import app.animation.AnimationUtils as RandomUtils
import app.cards.PlayerPool as CardDatabase

class SquadBuilder {

    private val ReloadAction = {
        AppGlobals.chooseFormationDialog.reload()
        AppGlobals.choosePlayerDialog.reload()
    }

    // Percentage ranges used to slice each position's card list into sections
    val ratingRanges = mapOf(
        StringHelper.decode("", 893) to Pair(59, 100),
        StringHelper.decode("", 5) to Pair(19, 60),
        StringHelper.decode("", -47) to Pair(9, 20),
        StringHelper.decode("", 4) to Pair(0, 10)
    )

    /**
     * Position keys that fillSquad draws six times, with repeats removed, when positionKey equals
     * one decoded value.
     */
    val positions = listOf(
        StringHelper.decode("", 70),
        StringHelper.decode("", -60),
        StringHelper.decode("", 119),
        StringHelper.decode("", 36),
        StringHelper.decode("", 191),
        StringHelper.decode("", 50),
        StringHelper.decode("", 1045),
        StringHelper.decode("", -36),
        StringHelper.decode("", 495),
        StringHelper.decode("", 10),
        StringHelper.decode("", 15),
        StringHelper.decode("", 731),
        StringHelper.decode("", 111)
    )

    /**
     * Maps a positionKey given to fillSquad to the slot keys it fills; fillSquad's !! needs the
     * key present.
     */
    val formations = mapOf(
        StringHelper.decode("", 24) to listOf(StringHelper.decode("", 110), StringHelper.decode("", 81), StringHelper.decode("", 4)),
        StringHelper.decode("", 11) to listOf(StringHelper.decode("", 27), StringHelper.decode("", 204), StringHelper.decode("", 609), StringHelper.decode("", 4), StringHelper.decode("", 315)),
        StringHelper.decode("", 132) to listOf(StringHelper.decode("", 1947), StringHelper.decode("", 1025), StringHelper.decode("", 14), StringHelper.decode("", -16)),
        StringHelper.decode("", 1045) to listOf(StringHelper.decode("", 9), StringHelper.decode("", 20)),
        StringHelper.decode("", 4) to listOf(StringHelper.decode("", 203), StringHelper.decode("", 150)),
        StringHelper.decode("", 1269) to listOf(StringHelper.decode("", 39), StringHelper.decode("", 551)),
        StringHelper.decode("", 145) to listOf(StringHelper.decode("", -66), StringHelper.decode("", 5), StringHelper.decode("", 59)),
        StringHelper.decode("", 114) to listOf(StringHelper.decode("", -34), StringHelper.decode("", -38), StringHelper.decode("", 405)),
        StringHelper.decode("", 57) to listOf(StringHelper.decode("", 3), StringHelper.decode("\n\u000c", 105), StringHelper.decode("", 16)),
        StringHelper.decode("", 99) to listOf(StringHelper.decode("", 1197), StringHelper.decode("", -25), StringHelper.decode("", 5)),
        StringHelper.decode("", 171) to listOf(StringHelper.decode("", 4), StringHelper.decode("", -75)),
        StringHelper.decode("", 1265) to listOf(StringHelper.decode("", 2021), StringHelper.decode("", 6), StringHelper.decode("", -44)),
        StringHelper.decode("", 3) to listOf(StringHelper.decode("", 35), StringHelper.decode("", 17)),
        StringHelper.decode("", 2107) to listOf(StringHelper.decode("", 122), StringHelper.decode("", 3)),
        StringHelper.decode("", 47) to listOf(StringHelper.decode("", 115), StringHelper.decode("", 106)),
        StringHelper.decode("", 3) to listOf(StringHelper.decode("", 221), StringHelper.decode("", 27)),
        StringHelper.decode("", 158) to listOf(StringHelper.decode("", 135), StringHelper.decode("", 129)),
        StringHelper.decode("", 3843) to listOf(StringHelper.decode("", 6), StringHelper.decode("", 375)),
        StringHelper.decode("", -109) to listOf(StringHelper.decode("", 50)),
        StringHelper.decode("", 29) to listOf(StringHelper.decode("", 1891))
    )

    /**
     * Position key, then section name, then cards; initPlayerPools fills it.
     */
    var playerPools = HashMap<String, HashMap<String, ArrayList<PlayerCard>>>()

    var squad = arrayListOf<PlayerCard>()

    /**
     * BaseIds to leave out; fillSquad sets it to the navigator's owned ids.
     */
    var excludedIds = hashSetOf<Int>()

    /**
     * Selected category name, which fillSquad also uses as a section key into playerPools.
     */
    var currentFormation = ""

    var slotKeys = listOf<String>()

    /**
     * Candidates that fillSquad gathers per slot and draws from after shuffling.
     */
    var reserves = arrayListOf<PlayerCard>()

    // List of used IDs
    var usedIds = HashSet<Int>()

    var positionIndexes = listOf<Int>()

    init {
        // The flag is shared in AppState and set before building, so a later SquadBuilder skips
        // initPlayerPools.
        if (!AdConfig.poolsInitialized) {
            AdConfig.poolsInitialized = true
            initPlayerPools()
        }
    }

    fun generateSquad(): ArrayList<PlayerCard> {
        // usedIds is not cleared here; fillSquad clears it before calling.
        this.squad = arrayListOf()

        // Two indexes come from randomInt(0, 5) and four from randomInt(0, 10), in shuffled order;
        // repeats can give the same slot key twice.
        this.positionIndexes = listOf(
            RandomUtils.randomInt(0, 5),
            RandomUtils.randomInt(0, 5),
            RandomUtils.randomInt(0, 10),
            RandomUtils.randomInt(0, 10),
            RandomUtils.randomInt(0, 10),
            RandomUtils.randomInt(0, 10)
        ).shuffled()

        // Each index picks a navigator card view, whose position id becomes a slot key for the
        // loop below.
        this.slotKeys = this.positionIndexes.map { index -> AppGlobals.getNavigator().getCardViews()[index].getPositionId() }

        // Each !! lookup needs that position and section in playerPools, which exist only for
        // positions found in PlayerPool.cardsByPosition.
        val quadPool = playerPools[StringHelper.decode("", -19)]!![StringHelper.decode("", 473)]!! +
            playerPools[StringHelper.decode("", 943)]!![StringHelper.decode("", 47)]!! +
            playerPools[StringHelper.decode("", 6)]!![StringHelper.decode("", 315)]!! +
            playerPools[StringHelper.decode("", 7)]!![StringHelper.decode("", 71)]!!
        val altQuadPool = playerPools[StringHelper.decode("", 3)]!![StringHelper.decode("", 1595)]!! +
            playerPools[StringHelper.decode("", 6)]!![StringHelper.decode("", 6)]!! +
            playerPools[StringHelper.decode("", 169)]!![StringHelper.decode("", 153)]!! +
            playerPools[StringHelper.decode("", 102)]!![StringHelper.decode("", 48)]!!
        val pairPool = playerPools[StringHelper.decode("", 875)]!![StringHelper.decode("", 6)]!! +
            playerPools[StringHelper.decode("", 84)]!![StringHelper.decode("", 891)]!!
        val altPairPool = playerPools[StringHelper.decode("", 46)]!![StringHelper.decode("", 5)]!! +
            playerPools[StringHelper.decode("", -62)]!![StringHelper.decode("", -88)]!!
        val triplePool = playerPools[StringHelper.decode("", 1295)]!![StringHelper.decode("", 230)]!! +
            playerPools[StringHelper.decode("", -40)]!![StringHelper.decode("", 1519)]!! +
            playerPools[StringHelper.decode("", 841)]!![StringHelper.decode("", -41)]!!

        for (slot in slotKeys) {
            var card = PlayerCard()

            // Occasionally draw a rare card for this slot
            if (RandomUtils.randomInt(1, 60) == 1) {
                // A rare card drawn here still passes through the redraw loop, so a used, excluded
                // or unavailable one is replaced.
                if (CardDatabase.getRareCards()[slot]!!.isNotEmpty()) {
                    card = CardDatabase.getRareCards()[slot]!!.random()
                }
            }

            // Redraw until the card is unused, not excluded and available
            var cardId = card.baseId
            // The pool for the slot must hold a card that passes all three tests, because the loop
            // keeps drawing until one does.
            while (usedIds.contains(cardId) || excludedIds.contains(cardId) || card.isUnavailable()) {
                card = when (slot) {
                    StringHelper.decode("", 79) -> triplePool.random()
                    StringHelper.decode("", 172) -> quadPool.random()
                    StringHelper.decode("", 125) -> quadPool.random()
                    StringHelper.decode("", -68) -> altQuadPool.random()
                    StringHelper.decode("", 2255) -> altQuadPool.random()
                    StringHelper.decode("", 203) -> pairPool.random()
                    StringHelper.decode("", 38) -> altPairPool.random()
                    else -> playerPools[slot]!![StringHelper.decode("", 4)]!!.random()
                }
                cardId = card.baseId
            }

            squad.add(card)
            // Recording the baseId makes later slots and pickRandomPlayers skip this card.
            usedIds.add(cardId)
        }

        return this.squad

    }

    /**
     * Each position's list from PlayerPool.cardsByPosition is sorted by ascending rating, so
     * higher percentages mean higher-rated cards. Bounds are floor(size * percent / 100), and
     * subList excludes the end. For 50 cards, (0,10), (9,20), (19,60) and (59,100) give indexes
     * 0..4, 4..9, 9..29 and 29..49, so neighbouring sections share one card.
     */
    fun initPlayerPools() {
        for ((position, cards) in CardDatabase.cardsByPosition) {
            playerPools[position] = hashMapOf<String, ArrayList<PlayerCard>>()

            ratingRanges.forEach { (section, range) ->

                val start = (cards.size * range.first / 100f).toInt()
                val end = (cards.size * range.second / 100f).toInt()

                // toCollection gives each section its own ArrayList instead of a subList view.
                playerPools[position]!![section] = cards.subList(start, end).toCollection(ArrayList())
            }

        }

    }


    /**
     * Runs only when currentFormation equals one decoded value and randomInt(1, matchingCount)
     * returns 1. matchingCount is the number of navigator categories equal to another decoded
     * value.
     */
    fun pickRandomPlayers() {

        val matchingCount = AppGlobals.getNavigator().categories.filter { it == StringHelper.decodeKeyed(154, "") }.size

        if (
            this.currentFormation == StringHelper.decodeKeyed(441, "") &&

            RandomUtils.randomInt(1, matchingCount) == 1
        ) {

            val random_list = arrayListOf<PlayerCard>()

            slotKeys.forEach {
                // Every slot key must be a key of formationCards for !! to pass; the lists of all
                // slots are pooled.
                if (CardDatabase.formationCards[it]!!.isNotEmpty()) {
                    random_list.addAll(CardDatabase.formationCards[it]!!)
                }
            }

            random_list.shuffle() // Mische die kombinierte Liste

            val randomLength = RandomUtils.randomInt(1, 10)

            for (card in random_list) {

                val playerId = card.baseId


                if (usedIds.contains(playerId) ||
                    excludedIds.contains(playerId)
                ) continue

                if (squad.size == 0) {
                    squad.add(card)
                    usedIds.add(playerId)
                    continue
                }

                // With an empty squad, the first eligible card is always taken; a second one is
                // added unless randomLength exceeds 9. Either way the method returns at this
                // point, so it adds at most two cards.
                if (randomLength > 9) return

                squad.add(card)
                usedIds.add(playerId)
                return

            }


            return

        }

    }


    /**
     * Rebuilds squad for the selected category and positionKey and then refreshes the dialog base.
     */
    fun fillSquad(positionKey: String) {

        // Marks a squad as requested and not ready; this method never sets it ready.
        GameState.squadRequested = true
        GameState.squadReady = false
        if (GameState.sessionActive) {
            AppGlobals.getSession().reset()
        }

        AppGlobals.getDialogBase().setBackgroundImage(AppGlobals.getNavigator().categories[AppGlobals.getNavigator().selectedCategory])

        val selectedCategory = AppGlobals.getNavigator().selectedCategory
        val ownedIds = AppGlobals.getNavigator().ownedIds

        // generateSquad and pickRandomPlayers check owned ids through excludedIds, while the fill
        // loop below checks ownedIds directly.
        excludedIds = ownedIds

        this.squad = arrayListOf<PlayerCard>()
        this.slotKeys = listOf()
        this.reserves = arrayListOf<PlayerCard>()
        this.usedIds = hashSetOf<Int>()
        this.currentFormation = AppGlobals.getNavigator().categories[selectedCategory]

        // Category index 0 builds through generateSquad; any other index draws from slot-based
        // reserves.
        this.squad = if (selectedCategory != 0) {
            if (positionKey == StringHelper.decodeKeyed(4, "")) {
                this.slotKeys = (0..5).map { positions.random() }.distinct()
            } else {
                this.slotKeys = formations[positionKey]!!
            }

            for (slot in slotKeys) {
                // For one decoded category, reserves come from PlayerPool.modeCards instead of
                // playerPools.
                if (currentFormation == StringHelper.decodeKeyed(123, "")) {
                    reserves.addAll(CardDatabase.modeCards[slot]!!)
                    continue
                }
                // playerPools must hold the slot and a section named like currentFormation, or !!
                // throws.
                reserves.addAll(playerPools[slot]!![currentFormation]!!)
            }

            // For this key and matching categories, four combined sections replace whatever the
            // slot loop gathered.
            if (positionKey == StringHelper.decodeKeyed(69, "")) {
                if (currentFormation == StringHelper.decodeKeyed(5, "") || currentFormation == StringHelper.decodeKeyed(11, "")) {
                    this.reserves = (
                        playerPools[StringHelper.decodeKeyed(1505, "")]!![StringHelper.decodeKeyed(-123, "")]!! +
                            playerPools[StringHelper.decodeKeyed(-51, "")]!![StringHelper.decodeKeyed(130, "")]!! +
                            playerPools[StringHelper.decodeKeyed(-38, "")]!![StringHelper.decodeKeyed(6, "")]!! +
                            playerPools[StringHelper.decodeKeyed(91, "")]!![StringHelper.decodeKeyed(4, "")]!!
                        ).toCollection(ArrayList())
                }
            }

            if (positionKey == StringHelper.decodeKeyed(117, "")) {
                if (currentFormation == StringHelper.decodeKeyed(5, "") || currentFormation == StringHelper.decodeKeyed(3, "")) {
                    this.reserves = (
                        playerPools[StringHelper.decodeKeyed(-3, "")]!![StringHelper.decodeKeyed(3, "")]!! +
                            playerPools[StringHelper.decodeKeyed(3, "")]!![StringHelper.decodeKeyed(56, "")]!! +
                            playerPools[StringHelper.decodeKeyed(155, "")]!![StringHelper.decodeKeyed(5, "")]!! +
                            playerPools[StringHelper.decodeKeyed(297, "")]!![StringHelper.decodeKeyed(63, "")]!!
                        ).toCollection(ArrayList())
                }
            }

            // Runs before the fill, so its special cards take squad places first.
            pickRandomPlayers()

            reserves.shuffle()

            // Fill up to six cards from the shuffled reserves
            for (card in reserves) {
                val cardId = card.baseId
                if (!usedIds.contains(cardId) && !ownedIds.contains(cardId)) {
                    squad.add(card)
                    usedIds.add(cardId)
                }
                // The size check comes after the add, so the loop stops at six. With too few
                // eligible reserves, the squad stays shorter. Example: two special cards leave
                // four places for reserves.
                if (squad.size == 6) break
            }

            // Shuffling into a new list means the special cards do not always come first.
            squad.shuffled().toCollection(ArrayList())
        } else {
            generateSquad()
        }

        // An empty positionKey delays the update through runDelayed(10); any other key updates at
        // once.
        if (positionKey == "") FragmentNavigator.runDelayed(10) { AppGlobals.getDialogBase().update() } else AppGlobals.getDialogBase().update()

    }


}
