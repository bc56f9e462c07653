package app.dialogs2

import app.ui.packopener.StringHelper as GameUtils

internal object DatabaseRefProvider : Function0<b.h.c.o.d> {
    override fun invoke(): b.h.c.o.d {
        return b.h.c.o.i.b(GameUtils.decode("", 10)).c()
    }
}
