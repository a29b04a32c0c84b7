package com.squareup.text

import com.squareup.CountryCode

/**
 * Builds a phone number helper for a country code.
 */
interface PhoneNumberHelperFactory {
  /**
   * Returns a helper that formats and validates numbers for the given country.
   */
  fun create(countryCode: CountryCode): PhoneNumberHelper
}
