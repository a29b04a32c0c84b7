package com.squareup.sdk.mobilepayments.payment.manager

import androidx.annotation.StringRes
import android.content.res.Resources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode

/**
 * The failure results of a payment, reported to the caller of the payment manager and the offline
 * payment queue through toApiFailure.
 */
internal sealed class PaymentFailureResult(
  code: PaymentErrorCode,
  @StringRes errorMessageId: Int = -1,
  @StringRes debugMessageId: Int,
  errors: List<ErrorDetails> = emptyList()
) : MobilePaymentsSdkFailureResult<PaymentErrorCode>(code, errorMessageId, debugMessageId, errors) {

  /** The user is not authorized. */
  data object NotAuthorized : PaymentFailureResult(
    PaymentErrorCode.NOT_AUTHORIZED,
    R.string.mpsdk_not_authorized_message,
    R.string.mpsdk_not_authorized_debug_message
  )

  /** Location services are disabled on the device. */
  data object LocationDisabled : PaymentFailureResult(
    PaymentErrorCode.LOCATION_SERVICES_DISABLED,
    R.string.mpsdk_location_services_disabled_message,
    R.string.mpsdk_location_services_disabled_message
  )

  /** The device's clock does not match the server's. */
  data object DeviceClockSkewed : PaymentFailureResult(
    PaymentErrorCode.DEVICE_CLOCK_SKEWED,
    R.string.mpsdk_device_clock_skewed_message,
    R.string.debug_message_device_time_not_matching_server_time
  )

  /** The buyer did not present a card in time. */
  data object NfcTimeout : PaymentFailureResult(
    PaymentErrorCode.TIMEOUT,
    R.string.mpsdk_timeout_message,
    R.string.mpsdk_timeout_debug_message
  )

  /** Nobody interacted with the payment in time. */
  data object NoInteractionTimeout : PaymentFailureResult(
    PaymentErrorCode.TIMEOUT,
    R.string.mpsdk_timeout_message,
    R.string.mpsdk_timeout_debug_message
  )

  /** The payment was canceled; errors carries the errors that led to the cancel, if any. */
  data class PaymentCanceled(
    val errors: List<ErrorDetails> = emptyList()
  ) : PaymentFailureResult(
    PaymentErrorCode.CANCELED,
    R.string.mpsdk_canceled_message,
    R.string.mpsdk_canceled_message,
    errors
  )

  /** The payment was canceled because the camera was in use during a tap to pay payment. */
  data object CameraUsageDetected : PaymentFailureResult(
    PaymentErrorCode.CANCELED,
    R.string.mpsdk_camera_usage_detected,
    R.string.mpsdk_camera_usage_detected
  )

  /** The buyer canceled the card's application selection. */
  data object ApplicationSelectionCanceled : PaymentFailureResult(
    PaymentErrorCode.CANCELED,
    R.string.mpsdk_canceled_message,
    R.string.mpsdk_canceled_message
  )

  /** The buyer canceled the account selection. */
  data object AccountSelectionCanceled : PaymentFailureResult(
    PaymentErrorCode.CANCELED,
    R.string.mpsdk_canceled_message,
    R.string.mpsdk_canceled_message
  )

  /** The buyer canceled the PIN entry. */
  data object PinEntryCanceled : PaymentFailureResult(
    PaymentErrorCode.CANCELED,
    R.string.mpsdk_canceled_pin_entry_message,
    R.string.mpsdk_canceled_pin_entry_message
  )

  /** The buyer canceled the EBT account type entry. */
  data object EbtAccountTypeEntryCanceled : PaymentFailureResult(
    PaymentErrorCode.CANCELED,
    R.string.mpsdk_canceled_ebt_account_type_entry_message,
    R.string.mpsdk_canceled_ebt_account_type_entry_message
  )

  /** Something went wrong that the caller can't act on; reported as a usage error, as authorization does. */
  data object UnexpectedError : PaymentFailureResult(
    PaymentErrorCode.USAGE_ERROR,
    debugMessageId = R.string.debug_message_unexpected
  )

  /** Every usage error reports USAGE_ERROR and supplies only a debug message. */
  sealed class UsageError(
    @StringRes private val debugMessageResourceId: Int,
    private val additionalDebugString: String? = null
  ) : PaymentFailureResult(
    PaymentErrorCode.USAGE_ERROR,
    debugMessageId = debugMessageResourceId
  ) {
    /** The required location permission is not granted by the running app. */
    data object NoPermissionLocation : UsageError(R.string.mpsdk_no_permission_location_debug_message)

    /** A payment is already in progress; it must complete or be canceled before another starts. */
    data object PaymentInProgress : UsageError(R.string.mpsdk_payment_in_progress_debug_message)

    /** The payment parameters are invalid; the detail says how. */
    class InvalidParameters(additionalDebugString: String) : UsageError(
      R.string.mpsdk_invalid_request_error,
      additionalDebugString
    )

    /** An offline payment was asked for while the merchant has not opted into offline payments. */
    data object MerchantNotOptedIntoOfflineProcessing : UsageError(R.string.mpsdk_not_opted_into_offline)

    /** The payment's amount is above the offline transaction limit. */
    data object OfflineTransactionAmountExceeded : UsageError(R.string.mpsdk_offline_transaction_limit_exceeded)

    /** Storing the payment would take the stored offline amount above its limit. */
    data object OfflineStoredAmountExceeded : UsageError(R.string.mpsdk_offline_stored_limit_exceeded)

    /** The base message, then the extra detail after a single space when there is one. */
    override fun createDebugMessage(res: Resources): String =
      "${res.getString(debugMessageResourceId)}${additionalDebugString?.run { " $this" }.orEmpty()}"
  }
}
