package com.squareup.pcicompliance

import com.squareup.CountryCode
import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * This class is responsible for determining whether or not apps are compliant to use service
 * providers with a specific country restriction.
 *
 * It is currently no op and treats every country as compliant.
 */
@ContributesBinding(AppScope::class)
object NoOpPciComplianceChecker : PciComplianceChecker {
  /**
   * Returns true for any pair of codes, including identical ones, so no TMS provisioning is ever
   * blocked.
   */
  override fun isTmsCompliant(
    accountCountryCode: CountryCode?,
    provisionedTmsCountryCode: CountryCode?
  ): Boolean {
    return true
  }

  /**
   * Always true, so no account country ever counts as lethal.
   */
  override fun isLethalityCompliantWithAccount(accountCountryCode: CountryCode?): Boolean {
    return true
  }

  override fun isLethalityCompliantWithTms(provisionedTmsCountryCode: CountryCode?): Boolean {
    return true
  }
}
