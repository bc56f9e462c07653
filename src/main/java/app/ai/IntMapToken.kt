/*
 * Gson type token capturing HashMap<Int, Int> for generic deserialization.
 */
package app.ai

import com.google.gson.reflect.TypeToken

class IntMapToken : TypeToken<HashMap<Int, Int>>()
