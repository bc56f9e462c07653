package com.calsato.calsato21.popups

import app.dialogs.AppGlobals

// The message an objective's cell shows (app.filters2.ObjectivesAdapter), under the name it imports it by.

/** Shows [text] on the toast. */
fun showPopup(text: String) = AppGlobals.getToastDialog().show(text)
