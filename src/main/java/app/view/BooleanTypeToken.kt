package app.view

import b.h.e.t.a

class BooleanTypeToken : a<Boolean?>()
