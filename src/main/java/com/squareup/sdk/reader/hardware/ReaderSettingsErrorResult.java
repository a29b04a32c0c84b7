/*
 * Enumerates the reader settings errors and the data each one exposes: an error code, a debug code
 * string and two string resource ids. Two constructors fill these fields. toResultError hands the
 * constant to a shared helper to build the failed Result.
 */
package com.squareup.sdk.reader.hardware;

import com.squareup.sdk.reader.api.R;
import com.squareup.sdk.reader.core.ReaderSdkErrorResult;
import com.squareup.sdk.reader.core.ReaderSdkErrorResultKt;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;
import com.squareup.util.Res;

import java.util.Locale;

/**
 * Wraps an error response that the {@link ReaderManager} can return.
 *
 * Returns relevant information about the error, including a user-facing error message.
 */
public enum ReaderSettingsErrorResult implements ReaderSdkErrorResult<ReaderSettingsErrorCode> {

  SDK_NOT_AUTHORIZED(
      /* code */ ReaderSettingsErrorCode.SDK_NOT_AUTHORIZED,
      /* messageResourceId */ R.string.seller_message_device_not_authorized,
      /* debugMessageResourceId */ R.string.debug_message_reader_settings_not_authorized),

  /**
   * Built by the second constructor, giving code USAGE_ERROR, debug code
   * "reader_settings_not_on_main_thread" and the generic developer error message.
   */
  NOT_ON_MAIN_THREAD(
      /* code */ ReaderSettingsErrorCode.USAGE_ERROR,
      /* enumDebugCode */ DebugCode.NOT_ON_MAIN_THREAD,
      /* debugMessageResourceId */ R.string.debug_message_not_on_main_thread
  ),

  /**
   * Shares its code, its debug code "reader_settings_unexpected" and both messages with
   * UNEXPECTED, so those fields alone cannot tell the two apart.
   */
  NULL_RESULT(
      /* code */ ReaderSettingsErrorCode.USAGE_ERROR,
      /* enumDebugCode */ DebugCode.UNEXPECTED,
      /* debugMessageResourceId */ R.string.debug_message_unexpected
  ),

  UNEXPECTED(
      /* code */ ReaderSettingsErrorCode.USAGE_ERROR,
      /* enumDebugCode */ DebugCode.UNEXPECTED,
      /* debugMessageResourceId */ R.string.debug_message_unexpected
  )
  ;

  private static final String READER_SETTINGS_PREFIX = "reader_settings_";

  final ReaderSettingsErrorCode code;
  final String debugCode;
  final int messageResourceId;
  final int debugMessageResourceId;

  ReaderSettingsErrorResult(
      ReaderSettingsErrorCode code,
      int messageResourceId,
      int debugMessageResourceId) {
    this.code = code;
    // Locale.US keeps the lowercase form independent of the device locale. Example:
    // SDK_NOT_AUTHORIZED gives "reader_settings_sdk_not_authorized".
    this.debugCode = READER_SETTINGS_PREFIX + code.name().toLowerCase(Locale.US);
    this.messageResourceId = messageResourceId;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  ReaderSettingsErrorResult(ReaderSettingsErrorCode code, DebugCode enumDebugCode,
      int debugMessageResourceId) {
    this.code = code;
    this.debugCode = READER_SETTINGS_PREFIX + enumDebugCode.name().toLowerCase(Locale.US);
    // Every constant built this way shows the same developer-facing message; only the debug
    // message differs.
    this.messageResourceId = R.string.developer_error_message;
    this.debugMessageResourceId = debugMessageResourceId;
  }

  @Override public ReaderSettingsErrorCode getCode() {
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
   * S is left free so the error can stand in for any success type, such as the Void results sent
   * by IntentReaderManager.
   */
  @Override public <S> Result<S, ResultError<ReaderSettingsErrorCode>> toResultError(Res res) {
    return ReaderSdkErrorResultKt.toResultErrorStatic(res, this);
  }

  private enum DebugCode {
    NOT_ON_MAIN_THREAD, UNEXPECTED
  }
}
