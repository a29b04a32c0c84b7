package com.squareup.settings

import shadow.com.f2prateek.rx.preferences2.Preference
import java.util.EnumSet

/**
 * Stores a set of values of the enum [type] as their names, joined by commas.
 */
class EnumSetPreferenceAdapter<T : Enum<T>>(private val type: Class<T>) :
  Preference.Converter<Set<T>> {

  override fun serialize(value: Set<T>): String = value.joinToString(",") { it.name }

  override fun deserialize(serialized: String): Set<T> {
    val values = EnumSet.noneOf(type)
    serialized.split(',')
        .filter { it.isNotEmpty() }
        .forEach { name -> values.add(java.lang.Enum.valueOf(type, name)) }
    return values
  }
}
