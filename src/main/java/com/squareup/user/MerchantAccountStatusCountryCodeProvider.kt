/*
 * Supplies the merchant's country code from the user in the persisted account status. It falls
 * back to US when getCountryCodeOrNull returns null.
 */
package com.squareup.user

import com.squareup.CountryCode
import com.squareup.accountstatus.PersistentAccountStatusService
import com.squareup.server.account.UserUtils
import javax.inject.Inject

class MerchantAccountStatusCountryCodeProvider @Inject constructor(
  private val persistentAccountStatusService: PersistentAccountStatusService
) : MerchantCountryCodeProvider {
  override val countryCode: CountryCode get() {
    return UserUtils.getCountryCodeOrNull(persistentAccountStatusService.status.user) ?: CountryCode.US
  }
}
