package app.ui.common

import app.player.model2.PlayerCard
import com.calsato.calsato21.customViews.CardWithPosition

/** The players of a squad's cards (the objectives check a squad's conditions on them). */
fun toCards(picks: List<CardWithPosition>): List<PlayerCard> = picks.map { it.card.player }
