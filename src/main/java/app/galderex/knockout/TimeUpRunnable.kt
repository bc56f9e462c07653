/*
 * Runnable that calls showTimeUp on its FatalTopBar and keeps the
 * FatalTopBar$taskTimeIsUp$1$IOException type from escaping run.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.FatalTopBar
import com.calsato.calsato21.customViews.`FatalTopBar$taskTimeIsUp$1$IOException`

class TimeUpRunnable(private val bar : FatalTopBar) : Runnable {
    override fun run() {
        try {
            bar.showTimeUp()
        }
        catch (e : `FatalTopBar$taskTimeIsUp$1$IOException`) {
        }
    }
}
