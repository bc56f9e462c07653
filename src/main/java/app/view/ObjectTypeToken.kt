package app.view

import b.h.e.t.a

class ObjectTypeToken : a<Any?>()
