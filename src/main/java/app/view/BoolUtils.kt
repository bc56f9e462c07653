package app.view

import kotlin.random.Random

object BoolUtils {
    // Picked at random once, when the object is first loaded
    val enabled: Boolean = Random.nextBoolean()
    fun toInt(challengeNumber: Boolean): Int = if(challengeNumber) 1 else 0
}
