/*
 * Gson type token that captures List<Map<String, Any>> for deserializing a list of records.
 */
package app.card.search

import com.google.gson.reflect.TypeToken

class UpdateRecordsTypeToken : TypeToken<List<Map<String,Any>>>() {

}
