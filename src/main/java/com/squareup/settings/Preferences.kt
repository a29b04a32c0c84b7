@file:JvmName("Preferences")

package com.squareup.settings

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.coroutines.util.asFlow
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * Returns a preference whose values are values of the enum of type [T].
 */
inline fun <reified T : Enum<T>> RxSharedPreferences.getEnum(
  key: String,
  defaultValue: T
): Preference<T> = getEnum(key, defaultValue, T::class.java)

/**
 * Returns a preference whose values are sets of values of the enum of type [T].
 */
inline fun <reified T : Enum<T>> RxSharedPreferences.getEnumSet(
  key: String,
  defaultValue: Set<T>
): Preference<Set<T>> = getEnumSet(key, defaultValue, T::class.java)

/**
 * Returns a preference whose values are sets of values of the enum of type [T].
 */
fun <T : Enum<T>> RxSharedPreferences.getEnumSet(
  key: String,
  defaultValue: Set<T>,
  type: Class<T>
): Preference<Set<T>> = getObject(
  key, defaultValue, EnumSetPreferenceAdapter(type)
)

/**
 * The TypeToken keeps generic arguments such as List<String> that a runtime class would lose.
 */
fun <T : Any> RxSharedPreferences.getGsonGeneric(
  key: String,
  gson: Gson,
  defaultValue: T,
  typeToken: TypeToken<T>
): Preference<T> = getObject(
  key,
  defaultValue,
  GsonPreferenceAdapter(
      gson,
      typeToken.type,
      defaultValue
  )
)

/**
 * The Gson type comes from the default value's runtime class, so only use this for non-generic
 * types.
 */
fun <T : Any> RxSharedPreferences.getGsonScalar(
  key: String,
  gson: Gson,
  defaultValue: T
): Preference<T> = getObject(
  key,
  defaultValue,
  GsonPreferenceAdapter(
      gson,
      (defaultValue as Any).javaClass,
      defaultValue
  )
)

/**
 * [getGsonGeneric] for the unshaded rx-preferences library, which most Java callers hold.
 */
fun <T : Any> com.f2prateek.rx.preferences2.RxSharedPreferences.getGsonGeneric(
  key: String,
  gson: Gson,
  defaultValue: T,
  typeToken: TypeToken<T>
): com.f2prateek.rx.preferences2.Preference<T> = getObject(
  key, defaultValue, unshadedConverter(GsonPreferenceAdapter(gson, typeToken.type, defaultValue))
)

/**
 * [getGsonScalar] for the unshaded rx-preferences library: the Gson type comes from the default
 * value's runtime class.
 */
fun <T : Any> com.f2prateek.rx.preferences2.RxSharedPreferences.getGsonScalar(
  key: String,
  gson: Gson,
  defaultValue: T
): com.f2prateek.rx.preferences2.Preference<T> = getObject(
  key,
  defaultValue,
  unshadedConverter(GsonPreferenceAdapter(gson, (defaultValue as Any).javaClass, defaultValue))
)

/**
 * [getGsonGeneric] for the unshaded rx-preferences library with the relocated Gson, which the
 * store-and-forward callers hold.
 */
fun <T : Any> com.f2prateek.rx.preferences2.RxSharedPreferences.getGsonGeneric(
  key: String,
  gson: shadow.com.google.gson.Gson,
  defaultValue: T,
  typeToken: shadow.com.google.gson.reflect.TypeToken<T>
): com.f2prateek.rx.preferences2.Preference<T> = getObject(
  key, defaultValue, relocatedGsonConverter(gson, typeToken.type, defaultValue)
)

/**
 * [getGsonScalar] for the unshaded rx-preferences library with the relocated Gson.
 */
fun <T : Any> com.f2prateek.rx.preferences2.RxSharedPreferences.getGsonScalar(
  key: String,
  gson: shadow.com.google.gson.Gson,
  defaultValue: T
): com.f2prateek.rx.preferences2.Preference<T> = getObject(
  key, defaultValue, relocatedGsonConverter(gson, (defaultValue as Any).javaClass, defaultValue)
)

/**
 * Stores the value as JSON written by the relocated Gson; a stored null reads as [defaultValue].
 */
private fun <T : Any> relocatedGsonConverter(
  gson: shadow.com.google.gson.Gson,
  type: java.lang.reflect.Type,
  defaultValue: T
): com.f2prateek.rx.preferences2.Preference.Converter<T> =
  object : com.f2prateek.rx.preferences2.Preference.Converter<T> {
    override fun serialize(value: T): String = gson.toJson(value, type)

    override fun deserialize(serialized: String): T = gson.fromJson<T>(serialized, type) ?: defaultValue
  }

/**
 * The same conversion, handed to a preference of the unshaded rx-preferences library.
 */
private fun <T : Any> unshadedConverter(
  converter: Preference.Converter<T>
): com.f2prateek.rx.preferences2.Preference.Converter<T> =
  object : com.f2prateek.rx.preferences2.Preference.Converter<T> {
    override fun serialize(value: T): String = converter.serialize(value)

    override fun deserialize(serialized: String): T = converter.deserialize(serialized)
  }

/**
 * Returns a copy; changing it doesn't write back to the preference.
 */
fun <K, V, M : Map<K, V>> Preference<M>.toMutableMap() = get().toMutableMap()

/**
 * The same copy, for a preference of the unshaded rx-preferences library.
 */
fun <K, V, M : Map<K, V>> com.f2prateek.rx.preferences2.Preference<M>.toMutableMap() =
  get().toMutableMap()

public fun <T> Preference<T>.asStateFlow(): StateFlow<T> {
  return object : StateFlow<T> {
    /**
     * The preference's observable feeds every collector.
     */
    val backingFlow = asObservable().asFlow()

    override val value: T
      get() {
        // Read straight from the preference, so it is current even with no collector.
        return get()
      }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
      backingFlow.collect(collector)
      // StateFlow collection must never complete normally, so suspend until cancelled once the
      // backing flow ends.
      awaitCancellation()
    }

    override val replayCache: List<T>
      get() = listOf(this@asStateFlow.get())
  }
}
