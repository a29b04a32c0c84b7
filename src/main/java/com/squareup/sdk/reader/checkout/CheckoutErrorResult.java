/*
 * Pairs each checkout failure with a public CheckoutErrorCode, a short snake_case debug code, and
 * two string resource ids: one for the seller-facing message and one for the debug message.
 * CANCELED and SDK_NOT_AUTHORIZED each carry their own seller message and take their debug code
 * from the public code. Every other constant is a USAGE_ERROR whose debug code comes from the
 * private DebugCode enum and whose seller message is the shared developer error resource. Callers
 * read these values through the getters, or turn a constant into a failed Result with
 * toResultError.
 */
package com.squareup.sdk.reader.checkout;

import com.squareup.sdk.reader.api.R;
import com.squareup.sdk.reader.core.ReaderSdkErrorResult;
import com.squareup.sdk.reader.core.ReaderSdkErrorResultKt;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;
import com.squareup.util.Res;

import java.util.Locale;

/**
 * All possible values for {@link CheckoutErrorCode}.
 */
public enum CheckoutErrorResult implements ReaderSdkErrorResult<CheckoutErrorCode> {

  /**
   * Built through the first constructor, so its debug code becomes "checkout_canceled" and its
   * seller message is its own resource rather than the shared developer one.
   */
  CANCELED(CheckoutErrorCode.CANCELED,
      R.string.seller_message_checkout_canceled,
      R.string.debug_message_checkout_canceled),
  SDK_NOT_AUTHORIZED(CheckoutErrorCode.SDK_NOT_AUTHORIZED,
      R.string.seller_message_device_not_authorized,
      R.string.debug_message_checkout_not_authorized),

  // USAGE_ERROR
  AMOUNT_TOO_LOW(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.AMOUNT_BELOW_CARD_PAYMENT_MINIMUM,
      R.string.debug_message_amount_below_min),
  AMOUNT_TOO_HIGH(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.AMOUNT_ABOVE_CARD_PAYMENT_MAXIMUM,
      R.string.debug_message_amount_above_max),
  CHECKOUT_IN_PROGRESS(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.CARD_TRANSACTION_ALREADY_IN_PROGRESS,
      R.string.debug_message_checkout_in_progress),
  EMPTY_TIP_PERCENTAGES(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.EMPTY_TIP_PERCENTAGES,
      R.string.debug_message_empty_tip_percentages),
  INVALID_CURRENCY(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.CURRENCY_NOT_SUPPORTED_FOR_LOCATION,
      R.string.debug_message_invalid_currency),
  INVALID_TIP_PERCENTAGES(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.INVALID_TIP_PERCENTAGES,
      R.string.debug_message_invalid_tip_percentages),
  NEGATIVE_AMOUNT(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.NEGATIVE_AMOUNT,
      R.string.debug_message_negative_checkout_amount),
  NOT_ACTIVATED(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.CARD_PROCESSING_NOT_ACTIVATED,
      R.string.debug_message_card_processing_not_activated),
  NOT_ON_MAIN_THREAD(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.NOT_ON_MAIN_THREAD,
      R.string.debug_message_not_on_main_thread),
  NULL_REQUEST(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.NULL_CHECKOUT_PARAMETERS,
      R.string.debug_message_null_checkout_parameters),
  /**
   * Shares the debug code "unexpected" and the debug message with UNEXPECTED, so those two values
   * alone cannot tell the two constants apart.
   */
  NULL_RESULT(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected),
  STALE_REQUEST(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.STALE_REQUEST,
      R.string.debug_message_stale_checkout_request),
  TOO_MANY_TIP_PERCENTAGES(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.TOO_MANY_TIP_PERCENTAGES,
      R.string.debug_message_too_many_tip_percentages),

  // UNEXPECTED
  UNEXPECTED(CheckoutErrorCode.USAGE_ERROR,
      DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected)
  ;

  /**
   * Only the lowercased name of a constant is stored, so renaming a constant here changes the
   * debug code string that callers receive.
   */
  private enum DebugCode {
    AMOUNT_BELOW_CARD_PAYMENT_MINIMUM,
    AMOUNT_ABOVE_CARD_PAYMENT_MAXIMUM,
    CARD_PROCESSING_NOT_ACTIVATED,
    CARD_TRANSACTION_ALREADY_IN_PROGRESS,
    CURRENCY_NOT_SUPPORTED_FOR_LOCATION,
    EMPTY_TIP_PERCENTAGES,
    INVALID_TIP_PERCENTAGES,
    TOO_MANY_TIP_PERCENTAGES,
    NEGATIVE_AMOUNT,
    NOT_ON_MAIN_THREAD,
    NULL_CHECKOUT_PARAMETERS,
    STALE_REQUEST,
    UNEXPECTED,
  }

  private static final String CHECKOUT_PREFIX = "checkout_";

  final CheckoutErrorCode code;
  final String debugCode;
  final int messageResourceId;
  final int debugMessageResourceId;

  /**
   * Used when the seller message is specific: the debug code is the prefix plus the lowercased
   * code name, so SDK_NOT_AUTHORIZED gives "checkout_sdk_not_authorized".
   */
  CheckoutErrorResult(CheckoutErrorCode code,
      int messageResourceId,
      int debugMessageResourceId
  ) {
    this.code = code;
    this.debugCode = CHECKOUT_PREFIX + code.name().toLowerCase(Locale.US);
    this.messageResourceId = messageResourceId;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  CheckoutErrorResult(
      CheckoutErrorCode code,
      CheckoutErrorResult.DebugCode debugCode,
      int debugMessageResourceId
  ) {
    this.code = code;
    this.debugCode = debugCode.name().toLowerCase(Locale.US);
    // Every usage error shows the same developer message to the seller, while the specific cause
    // goes into the debug message and debug code, e.g. NEGATIVE_AMOUNT yields "negative_amount".
    this.messageResourceId = R.string.developer_error_message;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  @Override
  public CheckoutErrorCode getCode() {
    return code;
  }

  @Override
  public String getDebugCode() {
    return debugCode;
  }

  @Override
  public int getMessageResourceId() {
    return messageResourceId;
  }

  @Override
  public int getDebugMessageResourceId() {
    return debugMessageResourceId;
  }

  /**
   * Passes the resource lookup and this constant to the shared helper; S is left to the caller
   * because a failed Result carries no success value.
   */
  @Override
  public <S> Result<S, ResultError<CheckoutErrorCode>> toResultError(Res res) {
    return ReaderSdkErrorResultKt.toResultErrorStatic(res, this);
  }
}
