package com.squareup.unifiedeventing

import android.location.Location
import android.util.DisplayMetrics
import java.util.Locale

/**
 * State callbacks that feed the context attached to each event.
 */
interface CurrentState {
  /** Called when the user is logged out. */
  fun onLoggedOut()

  /** Called when a user has logged in. */
  fun onLoggedIn(unitToken: String, merchantToken: String, accountCountry: String?)

  /** Called when an employee has logged in. */
  fun onEmployee(employeeToken: String?)

  /**
   * Locale, location, ad id, token and metrics setters may be called in any order; each overwrites
   * only its own fields.
   */
  fun setLocale(locale: Locale)

  fun setLocation(location: Location)

  fun setAdvertisingId(adId: String?)

  fun setAnonymizedUserToken(anonymizedUserToken: String)

  fun updatedMetrics(displayMetrics: DisplayMetrics)
}
