/*
 * Gson type token that keeps the full List<Map<String, Any?>> type for deserializing.
 */
package app.profile.data

import com.google.gson.reflect.TypeToken

class ListOfMapsTypeToken : TypeToken<List<Map<String, Any?>>>()
