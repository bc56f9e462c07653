package app.objectives.filters

import app.filters2.ObjectivesGroupAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call to invoke() builds a new ObjectivesGroupAdapter rather than reusing one.
 */
internal object ModelFactory : Lambda<ObjectivesGroupAdapter?>(0), Function0<ObjectivesGroupAdapter?> {
    override fun invoke(): ObjectivesGroupAdapter? {
        return ObjectivesGroupAdapter()
    }
}
