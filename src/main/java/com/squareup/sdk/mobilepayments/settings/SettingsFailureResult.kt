/*
 * Defines the failure results the settings flow reports, each carrying a SettingsErrorCode and a
 * debug string resource that is passed up to MobilePaymentsSdkFailureResult.
 */
package com.squareup.sdk.mobilepayments.settings

import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult

internal sealed class SettingsFailureResult(
  code: SettingsErrorCode,
  @StringRes errorMessageId: Int = -1,
  @StringRes debugMessageId: Int,
  errors: List<ErrorDetails> = emptyList()
) : MobilePaymentsSdkFailureResult<SettingsErrorCode>(
  code,
  errorMessageId,
  debugMessageId,
  errors
) {

  /**
   * Every usage error shares USAGE_ERROR and leaves errorMessageId at its default of -1, so
   * subtypes differ only in their debug message.
   */
  internal sealed class UsageError(
    @StringRes private val debugMessageResourceId: Int
  ) : SettingsFailureResult(
    SettingsErrorCode.USAGE_ERROR,
    debugMessageId = debugMessageResourceId
  ) {
    data object SettingsAlreadyOpen : UsageError(R.string.mpsdk_settings_already_open_debug_message)
  }
}
