package app.cards

import app.dialogs.AppGlobals

class SquadBuilder {
    private val ReloadAction = {
        AppGlobals.chooseFormationDialog.reload()
        AppGlobals.choosePlayerDialog.reload()
    }
}
