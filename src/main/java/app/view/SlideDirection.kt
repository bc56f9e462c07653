/*
 * Names the direction a view slides in from.
 */
package app.view

/** Where a view slides from (AnimationUtils.slide). */
enum class SlideDirection {
    inFromBottom
}
