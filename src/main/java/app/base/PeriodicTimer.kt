/*
 * A daemon Timer that runs one CountdownTask at a fixed rate every periodMillis, with delayMillis
 * as the countdown length. The task reads and writes running, remainingMillis and scheduledTime
 * and calls onTick and onFinish.
 */
package app.base

import app.ui.packopener.StringHelper
import java.util.Timer
import java.util.TimerTask

class PeriodicTimer(
    val delayMillis: Long,
    val periodMillis: Long,
    onTick: () -> Unit = {},
    onFinish: () -> Unit = {}
) : Timer(StringHelper.keySeed().let { seed ->
    StringHelper.decode(if (seed * 4 % seed != 0) StringHelper.decode("", 40) else "", 64)
}, true) {

    private  var task : TimerTask = CountdownTask(this, delayMillis)
    var running = false
    var remainingMillis: Long = 0L
    var scheduledTime: Long = -1L
    val onFinish: () -> Unit = onFinish
    val onTick: () -> Unit = onTick

    fun reset() {
        cancel()
        purge()
    }

    fun start() {
        // The task is created once, and java.util.Timer refuses to schedule a task twice.
        scheduleAtFixedRate(task, 0, periodMillis)
    }
}
