package app.view

import b.h.e.t.a

class IntegerTypeToken : a<Int?>()
