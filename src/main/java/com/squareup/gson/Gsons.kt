package com.squareup.gson

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.Reader

/**
 * Deserialize from JSON into a generics-friendly object, improving ergonomics around [Gson].
 */
inline fun <reified T : Any> Gson.fromJson(reader: Reader): T {
  // The TypeToken keeps generic arguments of T that T::class.java would erase.
  return fromJson(reader, object : TypeToken<T>() {}.type)
}

/**
 * Deserialize from JSON into a generics-friendly object, improving ergonomics around [Gson].
 */
inline fun <reified T : Any> Gson.fromJson(json: String): T {
  // The TypeToken keeps generic arguments such as List<Foo> that T::class.java would erase.
  return fromJson(json, object : TypeToken<T>() {}.type)
}

/**
 * Deserialize from JSON into a generics-friendly object, improving ergonomics around [Gson].
 * Returns null if the json can't be converted to [T].
 */
inline fun <reified T : Any?> Gson.fromJsonOrNull(json: String): T? {
  try {
    val type = object : TypeToken<T>() {}.type
    // Other exceptions, including reader IO errors, still propagate.
    return fromJson(json, type)
  } catch (e: JsonParseException) {
    // JsonParseException signals that the json can't be converted to T.
    return null
  }
}
