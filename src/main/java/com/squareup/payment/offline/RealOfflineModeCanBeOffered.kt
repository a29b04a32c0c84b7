/*
 * Offers offline mode only when the account's payment settings allow opting in to
 * store-and-forward payments and the DEVICE_SETTINGS feature is off; both are read on every call.
 */
package com.squareup.payment.offline

import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import javax.inject.Inject

/** Whether offline mode can be offered to the user */
class RealOfflineModeCanBeOffered @Inject constructor(
  private val settings: AccountStatusSettings,
  private val features: Features
) : OfflineModeCanBeOffered {
  override fun value() =
    settings.paymentSettings.canOptInToStoreAndForwardPayments() &&
      !features.isEnabled(Feature.DEVICE_SETTINGS)
}
