package app.profile.data

import b.h.e.t.a

class ListOfMapsTypeToken : a<List<Map<String, Any?>>>()
