package app.game.client.common.gestures

/** The direction of a swipe on a panel (SBCSwipeListener): up or down, the swipe listeners' one enum. */
typealias SwipeDirection = app.base.GestureHandler.DropDownItem
