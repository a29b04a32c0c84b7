/*
 * Reports whether store-and-forward is enabled by reading the flag from the account status that
 * the provider returns on each call.
 */
package com.squareup.payment

import com.squareup.server.account.status.AccountStatusResponse
import javax.inject.Inject
import javax.inject.Provider

internal class AccountStatusStoreAndForwardEnabledSetting @Inject constructor(
  private val statusProvider: Provider<AccountStatusResponse>
) : StoreAndForwardEnabledSetting {
  override fun enabled(): Boolean {
    // A null status, null preferences or a null flag all count as disabled.
    return statusProvider.get()?.preferences?.store_and_forward_enabled ?: false
  }
}
