package app.draft.lineup

class MapTypeToken : b.h.e.t.a<Map<String?, Any?>?>()
