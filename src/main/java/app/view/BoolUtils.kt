package app.view

import kotlin.random.Random

object BoolUtils {
    // Picked at random once, when the object is first loaded
    val enabled: Boolean = Random.nextBoolean()
    // A fresh coin toss at each read (which side a level tie or a swapped fixture favours)
    val flipSides: Boolean
        get() = Random.nextBoolean()
    fun toInt(challengeNumber: Boolean): Int = if(challengeNumber) 1 else 0
}
