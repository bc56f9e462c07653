package app.game.client.state

/** Where the SBC being solved comes from (GameState.sbcSource): the SBC list or an objective. */
enum class AppState { sbcs, objectives }
