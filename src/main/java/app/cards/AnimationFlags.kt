/*
 * Holds a single mutable enabled flag that starts as false.
 */
package app.cards

class AnimationFlags {
    var enabled: Boolean = false
}
