package com.squareup.settings

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Uses Gson to store a list of strings as a JSON preference value.
 */
class ListPreferenceAdapter(private val gson: Gson) : Preference.Converter<List<String>> {

  /**
   * The TypeToken keeps the List<String> element type that erasure would drop.
   */
  override fun serialize(value: List<String>): String =
    gson.toJson(value, object : TypeToken<List<String>>() {}.type)

  override fun deserialize(serialized: String): List<String> {
    val type = object : TypeToken<List<String>>() {}.type
    // Gson returns null for the JSON literal null or empty input, which becomes an empty list.
    return gson.fromJson<List<String>>(serialized, type) ?: emptyList()
  }
}
