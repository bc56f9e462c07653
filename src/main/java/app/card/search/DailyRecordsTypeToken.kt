/*
 * Gson type token that captures the generic type List<MutableMap<String, Any>> so record lists can
 * be deserialized.
 */
package app.card.search

import com.google.gson.reflect.TypeToken

class DailyRecordsTypeToken : TypeToken<List<MutableMap<String, Any>>>()
