package app.view

import android.content.SharedPreferences
import app.base.XorBase64Codec
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.Currency
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AppState {

  @JvmField val instance: AppState = this

  val shared: AppState get() = this

  @JvmStatic fun getInstance(): AppState = this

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

  fun getDecodedString(key: AdPrefKey): String? {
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

  fun remove(key: AdPrefKey) {
    prefs.edit().remove(key.name.decodeOrNull()).apply()
  }

  fun put(value: Any?, key: AdPrefKey) {
    prefs.edit().putString(
      key.name.decodeOrNull(),
      value?.let { Gson().toJson(it, ObjectToken().type).decodeOrNull() }
    ).apply()
  }

  fun save(value: Any?, key: AdPrefKey) = put(value, key)

  /** An achievement reached (the draft's records unlock them). */
  fun unlockAchievement(value: Boolean, key: AdPrefKey) = put(value, key)

  fun putValue(value: Any?, key: AdPrefKey) = put(value, key)

  fun putJson(value: Any?, key: AdPrefKey) = put(value, key)

  /** The trading wishlist changed: stores it under its key. */
  fun syncWishlist(value: Any?, key: AdPrefKey) = put(value, key)

  /** The `getInt$default` form: the store, the key, the default value and the defaults mask. */
  @JvmStatic fun getInt(store: AppState, key: AdPrefKey, defaultValue: Int, mask: Int): Int = store.getInt(key, defaultValue)

  fun getUpdateNumber(key: AdPrefKey): Int = getInt(key)

  fun setUpdateNumber(value: Int, key: AdPrefKey) = put(value, key)

  fun getIntOrDefault(store: AppState, key: AdPrefKey, defaultValue: Int, mask: Int): Int = store.getInt(key, defaultValue)

  fun increment(delta: Int, key: AdPrefKey) = addToInt(delta, key)

  /** A currency's balance (coins, fatal upgrades), kept under the key of its name. */
  fun count(currency: Currency): Int = getInt(AdPrefKey.valueOf(currency.name))

  /** The `getCount$default` form: the store, the key, the default value and the defaults mask. */
  @JvmStatic fun `getCount$default`(store: AppState, key: AdPrefKey, defaultValue: Int, mask: Int): Int = store.getInt(key, defaultValue)

  fun addToInt(delta: Int, key: AdPrefKey) {
    put(getInt(key) + delta, key)
  }

  /** The rewarded ads' counters (AdManager): read as a number, changed by [delta]. */
  fun readCount(key: AdPrefKey): Int = getInt(key)

  fun setCount(delta: Int, key: AdPrefKey) = addToInt(delta, key)

  /**
   * The wallet (AppGlobals.wallet()): adds to the coin balance, a negative amount takes away. The top bar
   * reads the balance each time it shows, so [showChange] asks for nothing more here.
   */
  fun addCoins(amount: Int, showChange: Boolean) = addToInt(amount, AdPrefKey.coins)

  /** The coin balance (the trade's intro shows it). */
  val coins: Int get() = getInt(AdPrefKey.coins)

  object PrefsProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
      return AppGlobals.getMainActivity().getPreferences(0)
    }
  }

  /** Keys and values are stored XOR-ed and in Base64 (XorBase64Codec). */
  private fun String.decodeOrNull(): String = XorBase64Codec().encode(this)

  private fun String.decodeBase64(): String = XorBase64Codec().decode(this)

  class ObjectToken : TypeToken<Any?>()

  class StringToken : TypeToken<String?>()
}
