/*
 * Gson type token reading stored groups as a nullable list of string-keyed maps.
 */
package app.objectives

import com.google.gson.reflect.TypeToken

internal class ObjectivesGroupsToken : TypeToken<List<Map<String, Any?>>?>()
