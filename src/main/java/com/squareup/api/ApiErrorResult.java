/*
 * Maps each API failure to the error code string sent back to the caller and the string resource
 * that describes it. Callers read errorCode or the constant's name(), and resolve
 * errorDescriptionResourceId through Resources. Many constants share the same pair, so a caller
 * can tell failures apart only by name().
 */
package com.squareup.api;

import com.squareup.sdk.reader.api.R;

public enum ApiErrorResult {
  /**
   * The missing-signature text is reused here, so the caller sees the same description as for
   * MISSING_SIGNATURES.
   */
  APPLICATION_NOT_FOUND("com.squareup.pos.ERROR_INVALID_REQUEST", R.string.devplat_error_missing_signature),

  /**
   * All five buyer-flow cancel reasons collapse to one code and one message; only the constant
   * name keeps the reason.
   */
  BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),
  BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),
  BUYER_FLOW_CANCELED_HUMAN_INITIATED(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),
  BUYER_FLOW_CANCELED_READER_INITIATED(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),
  BUYER_FLOW_CANCELED_UNEXPECTED(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),

  /**
   * The certificate problems, together with SHA1_NOT_AVAILABLE and X509_NOT_AVAILABLE, share the
   * "cannot verify fingerprint" text.
   */
  CANNOT_ENCODE_CERTIFICATE(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_cannot_verify_fingerprint),
  CANNOT_PARSE_CERTIFICATE(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_cannot_verify_fingerprint),

  /**
   * Customer failures other than an invalid id, no network or no support all report
   * ERROR_UNEXPECTED with the unknown-error text.
   */
  CUSTOMER_EXCEPTION_NOT_A_NETWORK_ERROR(
      "com.squareup.pos.ERROR_UNEXPECTED",
      R.string.devplat_error_unknown_error),
  CUSTOMER_INVALID_ID(
      "com.squareup.pos.ERROR_INVALID_CUSTOMER_ID",
      R.string.devplat_error_invalid_customer_id),
  CUSTOMER_NO_NETWORK(
      "com.squareup.pos.ERROR_NO_NETWORK",
      R.string.devplat_error_no_network),
  CUSTOMER_NO_SERVER(
      "com.squareup.pos.ERROR_UNEXPECTED",
      R.string.devplat_error_unknown_error),
  CUSTOMER_NOT_SUPPORTED(
      "com.squareup.pos.ERROR_CUSTOMER_MANAGEMENT_NOT_SUPPORTED",
      R.string.devplat_error_customer_not_supported),
  CUSTOMER_UNEXPECTED_HTTP_ERROR(
      "com.squareup.pos.ERROR_UNEXPECTED",
      R.string.devplat_error_unknown_error),
  CUSTOMER_UNKNOWN_ERROR(
      "com.squareup.pos.ERROR_UNEXPECTED",
      R.string.devplat_error_unknown_error),

  /**
   * A denied location request is reported as a cancelled transaction.
   */
  GET_LOCATION_DENIED(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),

  /**
   * Both amount-limit errors use the Reader SDK strings, not the devplat ones.
   */
  INVALID_AMOUNT_TOO_LOW(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.reader_sdk_invalid_amount_too_low),
  INVALID_AMOUNT_TOO_HIGH(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.reader_sdk_invalid_amount_too_high),
  INVALID_API_VERSION(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_invalid_api_version),
  INVALID_CHARGE_AMOUNT(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_invalid_charge_amount),
  INVALID_CURRENCY(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_invalid_currency),
  INVALID_MERCHANT_ID(
      "com.squareup.pos.ERROR_ILLEGAL_LOCATION_ID",
      R.string.devplat_error_illegal_location_id),
  INVALID_PACKAGE(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_unknown_package),
  INVALID_SANDBOX_CLIENT_ID(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_invalid_sandbox_client_id),
  INVALID_START_METHOD(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_invalid_start_method),
  INVALID_TIMEOUT(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_invalid_timeout),
  INVALID_WEB_CALLBACK_URI(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_invalid_web_callback_uri),

  /**
   * Missing required parameters all use ERROR_INVALID_REQUEST, each with its own description.
   */
  MISSING_CHARGE_AMOUNT(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_missing_charge_amount),
  MISSING_API_VERSION(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_missing_api_version),
  MISSING_CLIENT_ID(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_missing_client_id),
  MISSING_CURRENCY(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_missing_currency),
  MISSING_SIGNATURES(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_missing_signature),
  MISSING_TENDER_TYPE(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_missing_tender_type),
  MISSING_WEB_CALLBACK_URI(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_missing_web_callback_uri),

  NO_EMPLOYEE_LOGGED_IN(
      "com.squareup.pos.ERROR_NO_EMPLOYEE_LOGGED_IN",
      R.string.devplat_error_no_employee_logged_in),
  NO_RESULT_AVAILABLE(
      "com.squareup.pos.ERROR_NO_RESULT",
      R.string.devplat_error_missing_result),
  NOTE_TOO_LONG(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_note_too_long),

  /**
   * Settings failures follow the same pattern as the customer group: only invalid client id and no
   * network get their own code or text.
   */
  SETTINGS_EXCEPTION_NOT_A_NETWORK_ERROR(
      "com.squareup.pos.ERROR_UNEXPECTED",
      R.string.devplat_error_unknown_error),
  SETTINGS_INVALID_CLIENT_ID(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_invalid_client_id),
  SETTINGS_NO_NETWORK(
      "com.squareup.pos.ERROR_NO_NETWORK",
      R.string.devplat_error_no_network),
  SETTINGS_NO_SERVER(
      "com.squareup.pos.ERROR_UNEXPECTED",
      R.string.devplat_error_unknown_error),
  SETTINGS_UNEXPECTED_HTTP_ERROR(
      "com.squareup.pos.ERROR_UNEXPECTED",
      R.string.devplat_error_unknown_error),
  SETTINGS_UNKNOWN_ERROR(
      "com.squareup.pos.ERROR_UNEXPECTED",
      R.string.devplat_error_unknown_error),

  SHA1_NOT_AVAILABLE(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_cannot_verify_fingerprint),
  /**
   * Shares the cancelled code but has its own "stale" text.
   */
  STALE_TRANSACTION_REQUEST(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_stale),
  TENDER_FLOW_CANCELED(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),
  TIMEOUT_TOO_LOW(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_timeout_too_low),
  TIMEOUT_TOO_HIGH(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_timeout_too_high),
  TRANSACTION_IN_PROGRESS(
      "com.squareup.pos.ERROR_TRANSACTION_ALREADY_IN_PROGRESS",
      R.string.devplat_error_transaction_in_progress),
  UNEXPECTED_HOME_SCREEN(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),

  UNKNOWN_FINGERPRINT(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_invalid_fingerprint),

  /**
   * This code has no "ERROR_" segment, unlike most of the others.
   */
  UNSUPPORTED_API_VERSION(
      "com.squareup.pos.UNSUPPORTED_API_VERSION",
      R.string.devplat_error_unsupported_api_version),
  /**
   * The code comes from the nested Constants class because an enum constant's arguments cannot
   * read a static field of the enum itself (an illegal forward reference), while a static field of
   * a nested class can be read.
   */
  UNSUPPORTED_WEB_API_VERSION(
      Constants.ERROR_UNSUPPORTED_WEB_API_VERSION,
      R.string.devplat_error_unsupported_web_api_version),

  /**
   * This is the value ApiAddCardOnFileController sends when a store-card request is cancelled,
   * either by the user or by a stale request.
   */
  ADD_CARD_ON_FILE_CANCELED(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),

  USER_NOT_ACTIVATED(
      "com.squareup.pos.ERROR_USER_NOT_ACTIVATED",
      R.string.devplat_error_user_not_activated),
  USER_NOT_LOGGED_IN(
      "com.squareup.pos.ERROR_USER_NOT_LOGGED_IN",
      R.string.devplat_error_user_not_logged_in),

  VALIDATION_CANCELED(
      "com.squareup.pos.ERROR_TRANSACTION_CANCELED",
      R.string.devplat_error_transaction_canceled),

  X509_NOT_AVAILABLE(
      "com.squareup.pos.ERROR_INVALID_REQUEST",
      R.string.devplat_error_cannot_verify_fingerprint);

  /**
   * Holds strings needed inside enum constant declarations; see UNSUPPORTED_WEB_API_VERSION.
   */
  private static class Constants {
    public static final String ERROR_UNSUPPORTED_WEB_API_VERSION =
        "com.squareup.pos.UNSUPPORTED_WEB_API_VERSION";
  }

  /**
   * Protocol code returned to the caller; it is not unique per constant.
   */
  public final String errorCode;
  /**
   * An Android string resource id; it means nothing until resolved with Resources.getString.
   */
  public final int errorDescriptionResourceId;

  ApiErrorResult(String errorCode, int errorDescriptionResourceId) {
    this.errorCode = errorCode;
    this.errorDescriptionResourceId = errorDescriptionResourceId;
  }
}
