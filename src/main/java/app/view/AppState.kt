package app.view

import android.content.SharedPreferences
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AppState {

  val prefs by lazy(PrefsProvider)

  fun getBoolean(key: AdPrefKey, defaultValue: Boolean = false): Boolean {
    val value = prefs.getString(key.name.decodeOrNull(), null)
    return value?.let {
      Gson().fromJson<Any>(it.decodeBase64(), BooleanTypeToken().type) as Boolean
    } ?: defaultValue
  }

  fun getInt(key: AdPrefKey, defaultValue: Int = 0): Int {
    val value = prefs.getString(key.name.decodeOrNull(), null)
    return value?.let {
      (Gson().fromJson<Any>(it.decodeBase64(), IntegerTypeToken().type) as Number).toInt()
    } ?: defaultValue
  }

  fun contains2(key: AdPrefKey): Boolean {
    return prefs.contains(key.name.decodeOrNull())
  }

  fun containsKey(key: String): Boolean {
    return prefs.contains(key.decodeOrNull())
  }

  fun getString(key: AdPrefKey): String? {
    val value = prefs.getString(key.name.decodeOrNull(), null)
    return value?.decodeBase64()
  }

  fun decodedString(key: AdPrefKey): String? {
    val value = prefs.getString(key.name.decodeOrNull(), null)
    return value?.let {
      Gson().fromJson<Any>(it.decodeBase64(), StringToken().type) as String
    }
  }

  fun setDefault(value: Any, key: AdPrefKey) {
    if (!prefs.contains(key.name.decodeOrNull())) {
      put(value, key)
    }
  }

  fun remove2(key: AdPrefKey) {
    prefs.edit().remove(key.name.decodeOrNull()).apply()
  }

  fun put(value: Any?, key: AdPrefKey) {
    prefs.edit().putString(
      key.name.decodeOrNull(),
      value?.let { Gson().toJson(it, ObjectToken().type).decodeOrNull() }
    ).apply()
  }

  fun addToInt(delta: Int, key: AdPrefKey) {
    put(getInt(key) + delta, key)
  }

  object PrefsProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
      return AppGlobals.getMainActivity().getPreferences(0)
    }
  }

  class ObjectToken : TypeToken<Any?>()

  class StringToken : TypeToken<String?>()
}
