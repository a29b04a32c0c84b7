package com.squareup.pcicompliance

import com.squareup.CountryCode

/**
 * This class is responsible for determining whether or not apps are compliant to use service
 * providers with a specific country restriction.
 */
interface PciComplianceChecker {
  /**
   * Is the provisioned specific [CountryCode] for the app compliant with the account [CountryCode].
   *
   * @param accountCountryCode The [CountryCode] of the account.
   * An example would be the country the merchant account is from.
   */
  fun isTmsCompliant(
    accountCountryCode: CountryCode?,
    provisionedTmsCountryCode: CountryCode?
  ): Boolean

  /**
   * Is the app compliant with the [CountryCode] of the account.
   *
   * @param accountCountryCode The [CountryCode] of the account.
   * An example would be the country the merchant account is from.
   */
  fun isLethalityCompliantWithAccount(accountCountryCode: CountryCode?): Boolean

  /**
   * Is the app compliant with the provisioned [CountryCode].
   *
   * @param provisionedTmsCountryCode The provisioned [CountryCode] of the app.
   */
  fun isLethalityCompliantWithTms(provisionedTmsCountryCode: CountryCode?): Boolean
}
