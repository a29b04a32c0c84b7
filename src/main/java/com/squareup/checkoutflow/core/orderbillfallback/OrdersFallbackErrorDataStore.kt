/*
 * Persists two optional instants, the last server error and the last incomplete checkout, in
 * logged-in shared preferences as ISO-8601 text through a private converter. Each nullable
 * property reads null when its key is unset and deletes the key when set to null, so the
 * Instant.MIN default never reaches callers. anyPreferencesChanged signals later writes to either
 * key.
 */
package com.squareup.checkoutflow.core.orderbillfallback

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.settings.LoggedInSettings
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit
import org.threeten.bp.Instant

/**
 *  Simple data store to persist the state needed to support the orders fallback controller.
 *
 */
class OrdersFallbackErrorDataStore @Inject constructor(
  @LoggedInSettings rxSharedPreferences: RxSharedPreferences
) {
  companion object {
    private const val LAST_SERVER_ERROR_INSTANT_KEY = "LAST_SERVER_ERROR_INSTANT_KEY"
    private const val LAST_INCOMPLETE_CHECKOUT_INSTANT_KEY = "LAST_INCOMPLETE_CHECKOUT_INSTANT_KEY"
  }

  /**
   * Instant.MIN is only the preference default; the getters check isSet first, so it is never
   * returned.
   */
  private val lastServerErrorInstantPreference: Preference<Instant> =
    rxSharedPreferences.getObject<Instant>(
        LAST_SERVER_ERROR_INSTANT_KEY,
        Instant.MIN,
        InstantPreferenceConverter
    )

  private val lastIncompleteCheckoutInstantPreference: Preference<Instant> =
    rxSharedPreferences.getObject<Instant>(
        LAST_INCOMPLETE_CHECKOUT_INSTANT_KEY,
        Instant.MIN,
        InstantPreferenceConverter
    )

  /**
   * skip(1) drops the value each preference emits on subscription, so this fires only on later
   * changes to either key; the map throws the value away, leaving a bare Unit signal.
   */
  val anyPreferencesChanged: Observable<Unit> = Observable.merge(
      lastServerErrorInstantPreference.asObservable().skip(1),
      lastIncompleteCheckoutInstantPreference.asObservable().skip(1)
  ).map {
    // "throwaway" - Don't care about details
  }

  var lastServerErrorInstant: Instant?
    get() = if (lastServerErrorInstantPreference.isSet) lastServerErrorInstantPreference.get() else null
    set(value) {
      if (value != null) {
        lastServerErrorInstantPreference.set(value)
      } else {
        // Null removes the key, so the getter then returns null instead of a stored default.
        lastServerErrorInstantPreference.delete()
      }
    }

  var lastIncompleteCheckoutInstant: Instant?
    get() = if (lastIncompleteCheckoutInstantPreference.isSet) lastIncompleteCheckoutInstantPreference.get() else null
    set(value) {
      if (value != null) {
        lastIncompleteCheckoutInstantPreference.set(value)
      } else {
        lastIncompleteCheckoutInstantPreference.delete()
      }
    }

  fun reset() {
    lastServerErrorInstantPreference.delete()
    lastIncompleteCheckoutInstantPreference.delete()
  }

  private object InstantPreferenceConverter : Preference.Converter<Instant> {

    override fun serialize(value: Instant): String = value.toString()

    override fun deserialize(serialized: String): Instant = Instant.parse(serialized)
  }
}
