/*
 * Singleton zero-argument function that returns Unit when invoked. Its result type is nullable so
 * that the catch branch can return null.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.`ProgressRing$animateProgress$1$ParseException`
import kotlin.jvm.internal.Lambda

object UnitLambda : Lambda<Unit?>(0), Function0<Unit?> {
    override operator fun invoke() : Unit? {
        try {
            return Unit
        }
        catch (e : `ProgressRing$animateProgress$1$ParseException`) {
            return null
        }
    }
}
