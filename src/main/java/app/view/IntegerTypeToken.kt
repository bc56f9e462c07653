/*
 * Gives Gson the nullable Int type to deserialize into.
 */
package app.view

import com.google.gson.reflect.TypeToken

class IntegerTypeToken : TypeToken<Int?>()
