package app.game.client.common.gestures

/** The direction of a swipe on a panel (SBCSwipeListener): up or down. */
enum class SwipeDirection { up, down }
