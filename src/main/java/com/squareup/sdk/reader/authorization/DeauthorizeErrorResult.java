/*
 * Lists the reasons deauthorization can fail, each a USAGE_ERROR, with a debug code string, seller
 * and debug message resource ids, and conversion to a failed Result through
 * ReaderSdkErrorResultKt.toResultErrorStatic. Debug codes are built at construction by prefixing
 * "deauthorize_" to a lowercased name.
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.sdk.reader.api.R;
import com.squareup.sdk.reader.core.ReaderSdkErrorResult;
import com.squareup.sdk.reader.core.ReaderSdkErrorResultKt;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;
import com.squareup.util.Res;

import java.util.Locale;

/** @see DeauthorizeErrorCode */
public enum DeauthorizeErrorResult implements ReaderSdkErrorResult<DeauthorizeErrorCode> {
  /**
   * All three entries go through the DebugCode constructor, so each shows
   * R.string.developer_error_message to the seller and differs only in debug code and debug
   * message.
   */
  PENDING_UPLOADS(DeauthorizeErrorCode.USAGE_ERROR, DebugCode.PENDING_UPLOADS,
      R.string.debug_message_deauthorize_pending_uploads),
  NOT_ON_MAIN_THREAD(DeauthorizeErrorCode.USAGE_ERROR, DebugCode.NOT_ON_MAIN_THREAD,
      R.string.debug_message_not_on_main_thread),
  AUTHORIZE_IN_PROGRESS(DeauthorizeErrorCode.USAGE_ERROR, DebugCode.AUTHORIZE_IN_PROGRESS,
      R.string.debug_message_deauthorize_authorize_in_progress);

  DeauthorizeErrorCode code;
  String debugCode;
  int messageResourceId;
  int debugMessageResourceId;

  /**
   * Only the names of these constants are used, as debug-code suffixes.
   */
  private enum DebugCode {
    PENDING_UPLOADS,
    NOT_ON_MAIN_THREAD,
    AUTHORIZE_IN_PROGRESS,
  }

  private static final String DE_AUTH_PREFIX = "deauthorize_";

  /**
   * @param debugMessageResourceId A debug message that explains these errors.
   */
  DeauthorizeErrorResult(DeauthorizeErrorCode code, int messageResourceId,
      int debugMessageResourceId) {
    this.code = code;
    // Takes the suffix from the public code, so USAGE_ERROR here would yield
    // "deauthorize_usage_error".
    this.debugCode = DE_AUTH_PREFIX + code.name().toLowerCase();
    this.messageResourceId = messageResourceId;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  /**
   * @param debugMessageResourceId A debug message that explains these errors.
   */
  DeauthorizeErrorResult(DeauthorizeErrorCode code, DebugCode debugCode, int debugMessageResourceId) {
    this.code = code;
    // The prefix is added here too, so PENDING_UPLOADS yields "deauthorize_pending_uploads".
    this.debugCode = DE_AUTH_PREFIX + debugCode.name().toLowerCase(Locale.US);
    this.messageResourceId = R.string.developer_error_message;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  @Override public DeauthorizeErrorCode getCode() {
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

  @Override
  public <S> Result<S, ResultError<DeauthorizeErrorCode>> toResultError(Res res) {
    // Passes the resource lookup and this entry to the shared helper that builds the failed
    // Result.
    return ReaderSdkErrorResultKt.toResultErrorStatic(res, this);
  }
}
