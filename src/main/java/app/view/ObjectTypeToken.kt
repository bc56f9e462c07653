/*
 * Gives Gson the nullable Any type to deserialize into.
 */
package app.view

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any?>()
