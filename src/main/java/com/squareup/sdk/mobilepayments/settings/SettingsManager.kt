package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.PaymentSettings

/**
 * Provides access to the MobilePayments SDK settings interface.
 *
 * @property sdkSettings Current configuration of the libraries.
 * @property paymentSettings Current and available limits allocated to the account.
 */
interface SettingsManager {
  val sdkSettings: SdkSettings
  val paymentSettings: PaymentSettings
  /**
   * Opens the settings screen and reports either SettingsClosed or a SettingsErrorCode through
   * onResult.
   */
  fun showSettings(
    onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit
  )
}
