package com.squareup.user

import com.squareup.CountryCode

/**
 * The country code for the currently logged-in user's *merchant account*.
 */
interface MerchantCountryCodeProvider {
  /**
   * Read as a property, so each access returns the current value.
   */
  val countryCode: CountryCode
}
