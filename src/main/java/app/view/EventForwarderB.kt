package app.view

import b.h.c.o.b_2
import b.h.c.o.c
import b.h.c.o.y

class EventForwarderB(private val callback: (responseData: b_2) -> Unit) : y {
    override fun a(challengeNumber: c) {
    }

    override fun b(responseData: b_2) {
        callback(responseData)
    }
}
