/*
 * Runs one of two fragment calls when invoked: kind 0 calls runPerpetual and kind 1 calls
 * continuePerpetual.
 */
package app.fatal.actions

import com.calsato.calsato21.fragments.fatal.FatalSquadFragment as Match

/**
 * Any other kind throws NullPointerException and calls neither.
 */
class StartPerpetualAction(private val kind: Int, private val target: Any) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (target as Match).runPerpetual()
            1 -> (target as Match).continuePerpetual()
            else -> throw NullPointerException()
        }
    }
}
