package app.dialogs2

/** Type token for a string-keyed map. */
internal class MapTypeToken : b.h.e.t.a<Map<String, Any>>()
