/*
 * Gson type token that captures the nullable Map<String?, Any?>? type for deserializing generic
 * JSON objects.
 */
package app.draft.lineup

class MapTypeToken : com.google.gson.reflect.TypeToken<Map<String?, Any?>?>()
