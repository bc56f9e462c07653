/*
 * Runs as the TimerTask of a PeriodicTimer on the timer thread, tracking the owner's start time
 * and remaining interval. It posts onTick, or onFinish once the interval is used up, to the main
 * activity's UI thread.
 */
package app.base

import app.dialogs.AppGlobals.mainActivity
import java.util.TimerTask

class CountdownTask(
    private val owner: PeriodicTimer,
    private val interval: Long
) : TimerTask() {

    override fun run() {
        // First run or restart: remember the start time and reset the remaining time
        if (owner.scheduledTime < 0 || owner.running) {
            owner.scheduledTime = scheduledExecutionTime()
            owner.remainingMillis = interval
            owner.running = false
        } else {
            val currentScheduledExecutionTime = scheduledExecutionTime()
            // For example, an interval of 5000 with a start at 1000 and a run at 3000 leaves 3000.
            owner.remainingMillis = interval - (currentScheduledExecutionTime - owner.scheduledTime)
            if (owner.remainingMillis <= 0) {
                cancel()
                owner.scheduledTime = -1L
                mainActivity.runOnUiThread(FunctionRunnable(owner.onFinish))
                return
            }
        }
        mainActivity.runOnUiThread(FunctionRunnable(owner.onTick))
    }
}
