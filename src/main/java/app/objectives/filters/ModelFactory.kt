package app.objectives.filters

import app.filters2.ObjectivesGroupAdapter
import w5.m.a.a
import w5.m.b.f

/**
 * Each call to a() builds a new ObjectivesGroupAdapter rather than reusing one.
 */
internal object ModelFactory : f(0), a<ObjectivesGroupAdapter?> {
    override fun a(): ObjectivesGroupAdapter? {
        return ObjectivesGroupAdapter()
    }
}
