/*
 * Common type for the app's View.OnTouchListener implementations, adding no members.
 */
package app.base

import android.view.View

interface TouchListener : View.OnTouchListener
