/*
 * Gson type token capturing Map<String, Any> so generic maps deserialize.
 */
package app.ai

import com.google.gson.reflect.TypeToken

class StringObjectMapToken : TypeToken<Map<String, Any>>()
