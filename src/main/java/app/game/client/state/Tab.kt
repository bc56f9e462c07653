package app.game.client.state

/** The screen a tab of the main navigation stands for (GameState.setTab). */
enum class Tab { sbc }
