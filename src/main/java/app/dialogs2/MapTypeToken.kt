package app.dialogs2

/** Type token for a string-keyed map. */
internal class MapTypeToken : com.google.gson.reflect.TypeToken<Map<String, Any>>()
