/*
 * An Animation that applies no transformation, used as a no-op transition.
 */
package app.base

import android.view.animation.Animation

class EmptyAnimation : Animation() {}
