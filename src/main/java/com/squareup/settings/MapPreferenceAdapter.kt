package com.squareup.settings

import com.f2prateek.rx.preferences2.Preference
import shadow.com.google.gson.Gson
import shadow.com.google.gson.reflect.TypeToken

/**
 * Uses Gson to store a map as a JSON preference value.
 */
class MapPreferenceAdapter<K, V>(private val gson: Gson) :
  Preference.Converter<Map<K, @JvmSuppressWildcards V>> {

  override fun serialize(value: Map<K, V>): String =
    gson.toJson(value, object : TypeToken<Map<K, V>>() {}.type)

  override fun deserialize(serialized: String): Map<K, V> {
    val type = object : TypeToken<Map<K, V>>() {}.type
    // Gson returns null for the JSON literal null or empty input, which becomes an empty map.
    return gson.fromJson<Map<K, V>>(serialized, type) ?: emptyMap()
  }
}
