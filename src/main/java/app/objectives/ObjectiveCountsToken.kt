/*
 * Gson type token that reads stored objective counts as a nullable Int-to-Int map.
 */
package app.objectives

import com.google.gson.reflect.TypeToken

internal class ObjectiveCountsToken : TypeToken<Map<Int, Int>?>()
