package com.squareup.country

import com.squareup.CountryCode

/**
 * Provides access to the list of countries that a client supports.
 */
interface SupportedCountriesProvider {

  /** List of supported countries. */
  val supportedCountries: Array<CountryCode>

  /**
   * Returns an array of supported countries with the given merchant country code first.
   *
   * This should be used by any client signing up a merchant or modifying merchant location data.
   */
  fun getSupportedCountriesForAccountCreationWithMerchantCountryFirst(
    merchantCountryCode: CountryCode
  ): Array<CountryCode>

  /**
   * Returns an array of supported countries with the given merchant country code first, for
   * updating an existing merchant's information. Defaults to
   * [getSupportedCountriesForAccountCreationWithMerchantCountryFirst].
   */
  fun getSupportedCountriesForAccountUpdatesWithMerchantCountryFirst(
    merchantCountryCode: CountryCode
  ): Array<CountryCode> =
      getSupportedCountriesForAccountCreationWithMerchantCountryFirst(merchantCountryCode)
}
