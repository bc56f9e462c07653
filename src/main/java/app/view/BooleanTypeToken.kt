/*
 * Gives Gson the nullable Boolean type to deserialize into.
 */
package app.view

import com.google.gson.reflect.TypeToken

class BooleanTypeToken : TypeToken<Boolean?>()
