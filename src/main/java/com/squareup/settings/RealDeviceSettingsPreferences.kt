/*
 * Routes each device-settings lookup to one of two injected RxSharedPreferences stores: the keys
 * in a fixed set go to the global store, and every other key goes to the namespaced store. Every
 * getter first asks globalOrNamespacedSharedPreference which store owns the key. It then calls the
 * getter of the same name on that store with the same arguments and returns that Preference as it
 * is. The key set is built once per instance and is only read after that.
 */
package com.squareup.settings

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * [DeviceSettingsPreferences]. Decides whether to use
 * the global or namespaced [RxSharedPreferences].
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealDeviceSettingsPreferences
/**
 * Each store is picked by its qualifier, so the injector must bind one RxSharedPreferences under
 * RxDeviceSettings and another under RxNameSpacedDeviceSettings. If the bindings were swapped,
 * global keys would be read from the namespaced store.
 */
@Inject constructor(
  @RxDeviceSettings
  private val globalDeviceSettings: RxSharedPreferences,
  @RxNameSpacedDeviceSettings
  private val namespacedDeviceSettings: RxSharedPreferences,
) : DeviceSettingsPreferences {

  // Keys stored in the global device settings; every other key goes to the namespaced settings.
  private val keysThatAreGlobal = hashSetOf(
    "installation-id",
    "device-id",
    "shared-installation-id",
    "show_session_expired",
    "cdx-saved-ble-cardreaders-key",
    "r6-has-connected",
    "nfc-reader-has-connected",
    "r6-ftu-video-viewed",
    "r12-ftu-tutorial-viewed",
    "r12-recent-blocking-update",
    "dev-mock-site"
  )

  // For example, getBoolean("r6-has-connected", false) reads from the global store, while
  // getBoolean("R6-has-connected", false) reads from the namespaced store, because the set lookup
  // is exact.
  override fun getBoolean(
    key: String,
    defaultValue: Boolean
  ): Preference<Boolean> = globalOrNamespacedSharedPreference(key).getBoolean(key, defaultValue)

  // The store is chosen by the key alone and never by the value type, so the same key read through
  // two different getters always hits the same store.
  override fun getLong(
    key: String,
    defaultValue: Long
  ): Preference<Long> = globalOrNamespacedSharedPreference(key).getLong(key, defaultValue)

  override fun getString(
    key: String,
    defaultValue: String
  ): Preference<String> = globalOrNamespacedSharedPreference(key).getString(key, defaultValue)

  override fun getInteger(
    key: String,
    defaultValue: Int
  ): Preference<Int> = globalOrNamespacedSharedPreference(key).getInteger(key, defaultValue)

  override fun getStringSet(
    key: String,
    defaultValue: Set<String>
  ): Preference<Set<String>> = globalOrNamespacedSharedPreference(key)
    .getStringSet(key, defaultValue)

  override fun <T : Any> getGsonScalar(
    key: String,
    gson: Gson,
    defaultValue: T
  ): Preference<T> = globalOrNamespacedSharedPreference(key).getGsonScalar(key, gson, defaultValue)

  override fun <T : Enum<T>> getEnum(
    key: String,
    defaultValue: T,
    enumClass: Class<T>
  ): Preference<T> = globalOrNamespacedSharedPreference(key).getEnum(key, defaultValue, enumClass)

  override fun <T : Any> getObject(
    key: String,
    defaultValue: T,
    converter: Preference.Converter<T>
  ): Preference<T> = globalOrNamespacedSharedPreference(key).getObject(key, defaultValue, converter)

  override fun <T : Any> getGsonGeneric(
    key: String,
    gson: Gson,
    defaultValue: T,
    typeToken: TypeToken<T>
  ): Preference<T> = globalOrNamespacedSharedPreference(key).getGsonGeneric(key, gson, defaultValue, typeToken)

  // Uses the top-level getEnumSet helper on the chosen store.
  override fun <T : Enum<T>> getEnumSet(
    key: String,
    defaultValue: MutableSet<out T>,
    type: Class<T>
  ): Preference<Set<T>> = globalOrNamespacedSharedPreference(key).getEnumSet(key, defaultValue, type)

  // This is an exact, case-sensitive hash-set lookup. A key with extra whitespace or different
  // casing is not found, so it falls through to the namespaced store.
  private fun globalOrNamespacedSharedPreference(key: String): RxSharedPreferences {
    return if (keysThatAreGlobal.contains(key)) globalDeviceSettings else namespacedDeviceSettings
  }
}
