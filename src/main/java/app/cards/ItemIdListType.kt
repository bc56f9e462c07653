/*
 * Gson type token that keeps the generic ArrayList<String> type for deserializing.
 */
package app.cards

import com.google.gson.reflect.TypeToken

class ItemIdListType : TypeToken<ArrayList<String>>() {

}
