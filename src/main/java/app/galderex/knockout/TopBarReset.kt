package app.galderex.knockout

import app.galderex.knockout.MatchHelper

/**
 * Restarts the host between MatchHelper.prepare and MatchHelper.finish, always in that order.
 */
internal class TopBarReset(private val host: MatchHelper) : Function0<Unit> {
    override fun invoke() {
        MatchHelper.prepare(host)
        host.restart()
        MatchHelper.finish(host)
    }
}
