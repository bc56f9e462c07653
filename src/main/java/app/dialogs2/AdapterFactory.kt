/*
 * Zero-argument function object that builds a new MessageAdapter on each call.
 */
package app.dialogs2

import kotlin.jvm.internal.Lambda

object AdapterFactory: Lambda<MessageAdapter>(0), Function0<MessageAdapter> {
    override fun invoke(): MessageAdapter {
        return MessageAdapter()
    }

}
