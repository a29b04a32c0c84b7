/*
 * Maps each authorization failure cause to a public error code, a debug code string and two
 * Android string resource ids, and turns itself into a failed Result through
 * ReaderSdkErrorResultKt.toResultErrorStatic. Two constructors fill these fields. One takes an
 * explicit seller message and derives the debug code from the public code's name. The other takes
 * a private DebugCode and fixes the seller message to R.string.developer_error_message. Both
 * prepend "authorize_" to a lowercased name, so the debug code is a stable string separate from
 * the constant name.
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.sdk.reader.api.R;
import com.squareup.sdk.reader.core.ReaderSdkErrorResult;
import com.squareup.sdk.reader.core.ReaderSdkErrorResultKt;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;
import com.squareup.util.Res;

import java.util.Locale;

/** @see AuthorizeErrorCode */
public enum AuthorizeErrorResult implements ReaderSdkErrorResult<AuthorizeErrorCode> {
  /**
   * Only the two NO_NETWORK entries use the message constructor; their debug code comes from the
   * public code, so both yield "authorize_no_network" and share the no-network seller message.
   */
  ACCOUNT_STATUS_NO_NETWORK(AuthorizeErrorCode.NO_NETWORK, R.string.seller_message_no_network,
      R.string.debug_message_authorize_no_network),
  LOGIN_NO_NETWORK(AuthorizeErrorCode.NO_NETWORK, R.string.seller_message_no_network,
      R.string.debug_message_authorize_no_network),
  ACCOUNT_NOT_SUPPORTED(AuthorizeErrorCode.USAGE_ERROR, DebugCode.ACCOUNT_NOT_SUPPORTED,
      R.string.debug_message_account_not_supported),
  /**
   * Several entries map to DebugCode.UNEXPECTED, so they share the debug code
   * "authorize_unexpected" and the same debug message; only the constant name, which
   * ReaderSdkLoginFailureEvent records as its reason, tells them apart.
   */
  ACCOUNT_STATUS_NO_SERVER(AuthorizeErrorCode.USAGE_ERROR, DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected),
  ACCOUNT_STATUS_NOT_A_NETWORK_ERROR(AuthorizeErrorCode.USAGE_ERROR, DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected),
  ACCOUNT_STATUS_UNEXPECTED_HTTP_ERROR(AuthorizeErrorCode.USAGE_ERROR, DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected),
  ACCOUNT_STATUS_UNKNOWN_ERROR(AuthorizeErrorCode.USAGE_ERROR, DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected),
  ALREADY_IN_PROGRESS(AuthorizeErrorCode.USAGE_ERROR, DebugCode.ALREADY_IN_PROGRESS,
      R.string.debug_message_authorize_already_in_progress),
  CODE_ALREADY_USED(AuthorizeErrorCode.USAGE_ERROR, DebugCode.CODE_ALREADY_USED,
      R.string.debug_message_code_already_used),
  DEVICE_ALREADY_AUTHORIZED(AuthorizeErrorCode.USAGE_ERROR, DebugCode.ALREADY_AUTHORIZED,
      R.string.debug_message_already_authorized),
  EMPTY_CODE(AuthorizeErrorCode.USAGE_ERROR, DebugCode.EMPTY_CODE,
      R.string.debug_message_empty_authorization_code),
  EXPIRED_CODE(AuthorizeErrorCode.USAGE_ERROR, DebugCode.EXPIRED_CODE,
      R.string.debug_message_expired_code),
  INVALID_CODE(AuthorizeErrorCode.USAGE_ERROR, DebugCode.INVALID_CODE,
      R.string.debug_message_invalid_code),
  INVALID_DEVICE_CODE_PRODUCT(AuthorizeErrorCode.USAGE_ERROR, DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected),
  LOGIN_NO_SERVER(AuthorizeErrorCode.USAGE_ERROR, DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected),
  LOGIN_NOT_A_NETWORK_ERROR(AuthorizeErrorCode.USAGE_ERROR, DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected),
  LOGIN_UNEXPECTED_HTTP_ERROR(AuthorizeErrorCode.USAGE_ERROR, DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected),
  NOT_ON_MAIN_THREAD(AuthorizeErrorCode.USAGE_ERROR, DebugCode.NOT_ON_MAIN_THREAD,
      R.string.debug_message_not_on_main_thread),
  NULL_CODE(AuthorizeErrorCode.USAGE_ERROR, DebugCode.NULL_CODE,
      R.string.debug_message_null_authorization_code);

  private final AuthorizeErrorCode code;
  /**
   * Already prefixed and lowercased at construction, e.g. "authorize_expired_code".
   */
  private final String debugCode;
  private final int messageResourceId;
  private final int debugMessageResourceId;

  /**
   * Private source of debug-code suffixes for the second constructor; only each constant's name is
   * used.
   */
  private enum DebugCode {
    ACCOUNT_NOT_SUPPORTED,
    ALREADY_AUTHORIZED,
    ALREADY_IN_PROGRESS,
    CODE_ALREADY_USED,
    EMPTY_CODE,
    EXPIRED_CODE,
    INVALID_CODE,
    NOT_ON_MAIN_THREAD,
    NULL_CODE,
    UNEXPECTED
  }

  private static final String AUTH_PREFIX = "authorize_";
  /**
   * @param debugMessageResourceId A debug message that explains these errors.
   */
  AuthorizeErrorResult(AuthorizeErrorCode code, int messageResourceId,
      int debugMessageResourceId) {
    this.code = code;
    // For example, AuthorizeErrorCode.NO_NETWORK becomes "authorize_no_network".
    this.debugCode = AUTH_PREFIX + code.name().toLowerCase();
    this.messageResourceId = messageResourceId;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  /**
   * @param debugMessageResourceId A debug message that explains these errors.
   */
  AuthorizeErrorResult(AuthorizeErrorCode code, DebugCode debugCode,
      int debugMessageResourceId) {
    this.code = code;
    // Lowercases with Locale.US, e.g. DebugCode.CODE_ALREADY_USED becomes
    // "authorize_code_already_used".
    this.debugCode = AUTH_PREFIX + debugCode.name().toLowerCase(Locale.US);
    // Every entry built through this constructor is a USAGE_ERROR and shows the shared developer
    // error message; the entry-specific text lives only in debugMessageResourceId.
    this.messageResourceId = R.string.developer_error_message;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  @Override public AuthorizeErrorCode getCode() {
    return code;
  }

  @Override public String getDebugCode() {
    return debugCode;
  }


  @Override public int getMessageResourceId() {
    return messageResourceId;
  }

  @Override public int getDebugMessageResourceId() {
    return debugMessageResourceId;
  }

  /**
   * Passes the resource lookup and this entry to the shared helper; the success type S is left
   * generic so the caller can fit the error into whatever Result type it returns.
   */
  @Override public <S> Result<S, ResultError<AuthorizeErrorCode>> toResultError(Res res) {
    return ReaderSdkErrorResultKt.toResultErrorStatic(res, this);
  }
}
