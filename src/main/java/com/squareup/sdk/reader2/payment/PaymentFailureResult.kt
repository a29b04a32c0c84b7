package com.squareup.sdk.reader2.payment

import androidx.annotation.StringRes
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.core.ErrorCode
import com.squareup.sdk.reader2.shared.ReaderSdkFailureResult
import com.squareup.util.Res

/**
 * The failure results of a payment.
 */
sealed class PaymentFailureResult private constructor(
  errorCode: PaymentErrorCode,
  @StringRes errorMessageId: Int = -1,
  @StringRes debugMessageId: Int
) :
  ReaderSdkFailureResult<PaymentErrorCode>(
    errorCode, errorMessageId, debugMessageId
  ) {
  /** Location services are disabled on the device. */
  object LocationDisabled :
    PaymentFailureResult(
      PaymentErrorCode.LOCATION_SERVICES_DISABLED,
      R.string.sqrsdk2_location_services_disabled_message,
      R.string.sqrsdk2_location_services_disabled_message
    )

  /** The device does not have connection to the network and the payment could not be made. */
  object NoNetwork :
    PaymentFailureResult(
      PaymentErrorCode.NO_NETWORK,
      R.string.sqrsdk2_no_network_message,
      R.string.sqrsdk2_no_network_message
    )

  /** User did not present a card in time, prompting NFC timeout error. */
  object NfcTimeout :
    PaymentFailureResult(
      PaymentErrorCode.TIMEOUT,
      R.string.sqrsdk2_nfc_timeout_message,
      R.string.sqrsdk2_nfc_timeout_debug_message
    )

  /** User canceled the payment. */
  object PaymentCanceled :
    PaymentFailureResult(
      PaymentErrorCode.CANCELED,
      R.string.sqrsdk2_canceled_message,
      R.string.sqrsdk2_canceled_message
    )

  /** The user is not authorized. */
  object NotAuthorized :
    PaymentFailureResult(
      PaymentErrorCode.NOT_AUTHORIZED,
      R.string.sqrsdk2_not_authorized_message,
      R.string.sqrsdk2_not_authorized_debug_message
    )

  /**
   * Every usage error shares the USAGE_ERROR code and carries only a debug message; the
   * user-facing message id falls back to the constructor default of -1, so callers can tell these
   * apart only by subclass or debug text.
   */
  sealed class UsageError(
    @StringRes private val debugMessageResourceId: Int,
    private val additionalDebugString: String? = null
  ) :
    PaymentFailureResult(
      PaymentErrorCode.USAGE_ERROR,
      debugMessageId = debugMessageResourceId
    ) {

    /** The required location permission is not granted by the running app. */
    object NoPermissionLocation :
      UsageError(R.string.sqrsdk2_no_permission_location_debug_message)

    /**
     * There is a payment in progress. User must complete or cancel the in flight
     * payment before attempting to start another one.
     */
    object PaymentInProgress :
      UsageError(R.string.sqrsdk2_payment_in_progress_debug_message)

    /** Parameters are invalid for the network. */
    class InvalidParameters(additionalDebugString: String) : UsageError(
      R.string.sqrsdk2_invalid_network_parameters_debug_message,
      additionalDebugString
    )

    /**
     * Appends the extra detail after a single space, and adds nothing when it is null. For
     * example, a base message "Invalid parameters" with detail "amount < 0" gives "Invalid
     * parameters amount < 0".
     */
    override fun createDebugMessage(res: Res): String =
      "${res.getString(debugMessageResourceId)}${additionalDebugString?.run { " $this" }.orEmpty()}"
  }
}
