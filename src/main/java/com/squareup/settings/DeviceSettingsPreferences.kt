/*
 * Declares typed, observable preference accessors keyed by string. Each accessor returns a
 * Preference that falls back to the given default when the key holds no value.
 */
package com.squareup.settings

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import shadow.com.f2prateek.rx.preferences2.Preference

interface DeviceSettingsPreferences {
  fun getBoolean(key: String, defaultValue: Boolean = false): Preference<Boolean>

  fun getInteger(key: String, defaultValue: Int = 0): Preference<Int>

  fun getLong(key: String, defaultValue: Long = 0): Preference<Long>

  fun getString(key: String, defaultValue: String = ""): Preference<String>

  fun getStringSet(key: String, defaultValue: Set<String> = setOf()): Preference<Set<String>>

  /**
   * getGsonGeneric takes a TypeToken because a Class alone cannot carry generic parameters, such
   * as a list's element type. getGsonScalar has no such argument.
   */
  fun <T : Any> getGsonScalar(key: String, gson: Gson, defaultValue: T): Preference<T>

  fun <T : Any> getGsonGeneric(
    key: String,
    gson: Gson,
    defaultValue: T,
    typeToken: TypeToken<T>
  ): Preference<T>

  fun <T : Enum<T>> getEnum(
    key: String,
    defaultValue: T,
    type: Class<T>
  ): Preference<T>

  /**
   * The default may be a MutableSet of any subtype of T, while the returned preference exposes a
   * read-only Set<T>.
   */
  fun <T : Enum<T>> getEnumSet(
    key: String,
    defaultValue: MutableSet<out T>,
    type: Class<T>
  ): Preference<Set<T>>

  fun <T : Any> getObject(
    key: String,
    defaultValue: T,
    converter: Preference.Converter<T>
  ): Preference<T>
}
