/*
 * Gson type token that keeps the generic Map<String, Int> type for deserializing.
 */
package app.cards

import com.google.gson.reflect.TypeToken

class MapType : TypeToken<Map<String, Int>>() {

}
