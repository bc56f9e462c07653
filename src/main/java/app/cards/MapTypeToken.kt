/*
 * Lets Gson deserialize JSON into Map<String, Any> by capturing that generic type.
 */
package app.cards

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
