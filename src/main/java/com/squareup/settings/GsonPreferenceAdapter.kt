package com.squareup.settings

import com.google.gson.Gson
import shadow.com.f2prateek.rx.preferences2.Preference
import java.lang.reflect.Type

/**
 * Stores a value of [type] as a JSON preference value; what reads back as null (the JSON literal
 * null, or nothing) becomes [defaultValue].
 */
class GsonPreferenceAdapter<T : Any>(
  private val gson: Gson,
  private val type: Type,
  private val defaultValue: T
) : Preference.Converter<T> {

  override fun serialize(value: T): String = gson.toJson(value, type)

  override fun deserialize(serialized: String): T = gson.fromJson<T>(serialized, type) ?: defaultValue
}
