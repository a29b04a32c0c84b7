/*
 * Turns each reason an activity start was cancelled into a failed Result for the checkout,
 * store-card or reader-settings operation. Each entry pairs a DebugCode with a developer-facing
 * message resource. Each public converter passes its own debug-code prefix, operation name and
 * USAGE_ERROR code to the shared private toResultError, which formats both messages through Res
 * and wraps them in a ResultError.
 */
package com.squareup.sdk.reader.core

import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader.checkout.Card
import com.squareup.sdk.reader.checkout.CheckoutErrorCode
import com.squareup.sdk.reader.checkout.CheckoutResult
import com.squareup.sdk.reader.crm.StoreCustomerCardErrorCode
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorCode
import com.squareup.util.Res

import java.util.Locale

/**
 * Describes why starting an activity was cancelled.
 */
enum class ActivityStartCancelReason(
  val debugCode: DebugCode,
  val debugMessageResourceId: Int
) {
  ACTIVITY_DESTROYED_BEFORE_COMMIT(
      DebugCode.ACTIVITY_DESTROYED_BEFORE_COMMIT,
      R.string.debug_message_activity_destroyed_before_commit
  ),
  CONTEXT_NOT_WRAPPING_ACTIVITY(
      DebugCode.CONTEXT_NOT_WRAPPING_ACTIVITY,
      R.string.debug_message_context_not_wrapping_activity
  ),
  CONTEXT_NULL(DebugCode.CONTEXT_NULL, R.string.debug_message_context_null),
  CONTEXT_LOOP(DebugCode.CONTEXT_LOOP, R.string.debug_message_context_loop),
  /**
   * The debug code comes from the DebugCode name, so this entry reports
   * duplicate_start_activity_call rather than its own entry name.
   */
  OVERRIDE_PENDING_COMMAND(
      DebugCode.DUPLICATE_START_ACTIVITY_CALL,
      R.string.debug_message_duplicate_start_activity_call
  ),
  START_ON_DESTROYED_ACTIVITY(
      DebugCode.START_ON_DESTROYED_ACTIVITY,
      R.string.debug_message_activity_destroyed
  ),
  UNEXPECTED_RESULT_FRAGMENT(
      DebugCode.UNEXPECTED_RESULT_FRAGMENT, R.string.debug_message_unexpected_result_fragment
  );

  /**
   * For example, CONTEXT_NULL with prefix "checkout_" yields "checkout_context_null"; Locale.US
   * keeps the lowercasing the same whatever the device locale.
   */
  private fun DebugCode.prefixedName(prefix: String) = prefix + name.toLowerCase(Locale.US)

  fun toCheckoutResultError(res: Res): Result<CheckoutResult, ResultError<CheckoutErrorCode>> =
    toResultError("checkout_", "CheckoutManager#startCheckoutActivity", res, CheckoutErrorCode.USAGE_ERROR)

  fun toStoreCardResultError(res: Res): Result<Card, ResultError<StoreCustomerCardErrorCode>> =
    toResultError(
        "storecard_", "CustomerCardManager#startStoreCardActivity", res,
        StoreCustomerCardErrorCode.USAGE_ERROR
    )

  fun toReaderSettingsResultError(res: Res): Result<Void, ResultError<ReaderSettingsErrorCode>> =
    toResultError(
        "reader_settings_", "ReaderManager#startReaderSettingsActivity", res,
        ReaderSettingsErrorCode.USAGE_ERROR
    )

  private fun <S, E> toResultError(
    prefix: String,
    operationName: String,
    res: Res,
    errorCode: E
  ): Result<S, ResultError<E>> {
    // The message is the shared developer-error template with the prefixed debug code filled in,
    // while the debug message below uses this entry's own resource with the operation name filled
    // in.
    val message = res.phrase(R.string.developer_error_message)
        .put("debug_code", debugCode.prefixedName(prefix))
        .format()
        .toString()
    val debugMessage = res.phrase(debugMessageResourceId)
        .put("operation_name", operationName)
        .format()
        .toString()
    // This local shadows the property, so this.debugCode is needed to reach the enum value.
    val debugCode = this.debugCode.prefixedName(prefix)
    return Result.newError(ResultError(errorCode, message, debugCode, debugMessage))
  }

  enum class DebugCode {
    ACTIVITY_DESTROYED_BEFORE_COMMIT,
    CONTEXT_NOT_WRAPPING_ACTIVITY,
    CONTEXT_LOOP,
    CONTEXT_NULL,
    DUPLICATE_START_ACTIVITY_CALL,
    START_ON_DESTROYED_ACTIVITY,
    UNEXPECTED_RESULT_FRAGMENT
  }
}
