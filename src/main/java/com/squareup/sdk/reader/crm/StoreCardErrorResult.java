/*
 * Lists the failures the store-card flow can report and turns each one into a ResultError. Each
 * constant pairs a public StoreCustomerCardErrorCode with a debug code string and two string
 * resource IDs. toResultError passes the constant and Res to a shared helper that builds the error
 * result. Constants with their own public code use messages meant for the seller, while usage
 * errors share USAGE_ERROR and a generic developer message.
 */
package com.squareup.sdk.reader.crm;

import com.squareup.sdk.reader.api.R;
import com.squareup.sdk.reader.core.ReaderSdkErrorResult;
import com.squareup.sdk.reader.core.ReaderSdkErrorResultKt;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;
import com.squareup.util.Res;

import java.util.Locale;

/**
 * Contains error information for errors reported to {@link StoreCardActivityCallback}.
 */
public enum StoreCardErrorResult implements ReaderSdkErrorResult<StoreCustomerCardErrorCode> {
  /**
   * For constants built with a public code, the debug code is that code's name lowercased with a
   * prefix, so CANCELED gives storecard_canceled.
   */
  CANCELED(StoreCustomerCardErrorCode.CANCELED,
      R.string.seller_message_storecard_canceled,
      R.string.debug_message_storecard_canceled),
  NO_NETWORK(StoreCustomerCardErrorCode.NO_NETWORK,
      R.string.seller_message_no_network,
      R.string.debug_message_storecard_no_network),
  SDK_NOT_AUTHORIZED(StoreCustomerCardErrorCode.SDK_NOT_AUTHORIZED,
      R.string.seller_message_device_not_authorized,
      R.string.debug_message_checkout_not_authorized),
  INVALID_CUSTOMER_ID(StoreCustomerCardErrorCode.INVALID_CUSTOMER_ID,
      R.string.seller_message_invalid_customer_id,
      R.string.debug_message_invalid_customer_id),

  // Problems due to incorrect usage of the SDK by the developer.
  NOT_ON_MAIN_THREAD(StoreCustomerCardErrorCode.USAGE_ERROR,
      ProgrammerError.NOT_ON_MAIN_THREAD,
      R.string.debug_message_not_on_main_thread),
  /**
   * Usage errors take their debug code from a ProgrammerError name without the prefix, so
   * NOT_ACTIVATED gives card_processing_not_activated.
   */
  NOT_ACTIVATED(StoreCustomerCardErrorCode.USAGE_ERROR,
      ProgrammerError.CARD_PROCESSING_NOT_ACTIVATED,
      R.string.debug_message_card_processing_not_activated),
  /**
   * NULL_RESULT and UNEXPECTED end up with the same code, the same debug code (unexpected), the
   * same message and the same debug message.
   */
  NULL_RESULT(StoreCustomerCardErrorCode.USAGE_ERROR,
      ProgrammerError.UNEXPECTED,
      R.string.debug_message_unexpected),
  STALE_REQUEST(StoreCustomerCardErrorCode.USAGE_ERROR,
      ProgrammerError.STALE_REQUEST,
      R.string.debug_message_stale_checkout_request),
  UNEXPECTED(StoreCustomerCardErrorCode.USAGE_ERROR,
      ProgrammerError.UNEXPECTED,
      R.string.debug_message_unexpected);

  final StoreCustomerCardErrorCode code;
  final String debugCode;
  final int messageResourceId;
  final int debugMessageResourceId;

  /** Specifies known reasons why an operation fails due to client error. */
  private enum ProgrammerError {
    CARD_PROCESSING_NOT_ACTIVATED,
    INVALID_CUSTOMER_ID,
    NOT_ON_MAIN_THREAD,
    STALE_REQUEST,
    UNEXPECTED,
  }

  StoreCardErrorResult(
      StoreCustomerCardErrorCode code,
      int messageResourceId,
      int debugMessageResourceId) {
    this.code = code;
    this.debugCode = "storecard_" + code.name().toLowerCase(Locale.US);
    this.messageResourceId = messageResourceId;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  // Convenience constructor for reusing a publicly documented error code under
  // multiple internal situations.
  StoreCardErrorResult(
      StoreCustomerCardErrorCode code,
      ProgrammerError programmerError,
      int debugMessageResourceId) {
    this.code = code;
    this.debugCode = programmerError.name().toLowerCase(Locale.US);
    // Every usage error shows the same developer_error_message, so the debug code and debug
    // message carry the detail.
    this.messageResourceId = R.string.developer_error_message;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  @Override
  public StoreCustomerCardErrorCode getCode() {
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

  @Override
  public <S> Result<S, ResultError<StoreCustomerCardErrorCode>> toResultError(Res res) {
    // Res is passed along because the constant holds only resource IDs, not text.
    return ReaderSdkErrorResultKt.toResultErrorStatic(res,this);
  }
}
