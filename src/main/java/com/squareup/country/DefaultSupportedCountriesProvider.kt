/*
 * Supplies the supported country codes read from Android resources, plus a reordered copy of that
 * list in which a given merchant country comes first.
 */
package com.squareup.country

import android.content.res.Resources

import com.squareup.CountryCode
import com.squareup.address.CountryResources

import javax.inject.Inject

class DefaultSupportedCountriesProvider @Inject constructor(
    private val resources: Resources
) : SupportedCountriesProvider {
  /**
   * Read from resources again on every access, with nothing cached here; the merchant-first method
   * reads it once per call and drops every match of the merchant code, so that code appears
   * exactly once.
   */
  override val supportedCountries: Array<CountryCode>
    get() = CountryResources.countryCodesOrderedByNameWithPaymentFirst(resources)

  /**
   * The merchant's country, then the other supported countries in their usual order.
   */
  override fun getSupportedCountriesForAccountCreationWithMerchantCountryFirst(
    merchantCountryCode: CountryCode
  ): Array<CountryCode> =
    arrayOf(merchantCountryCode) + supportedCountries.filter { it != merchantCountryCode }
}
