package com.squareup.sdk.reader.hardware;

import com.squareup.sdk.reader.core.ErrorCode;

/**
 * Error codes that a Reader Settings request can report.
 */
public enum ReaderSettingsErrorCode implements ErrorCode {

  /**
   * Thrown when the SDK application is not authorized.
   */
  SDK_NOT_AUTHORIZED,

  /**
   * Thrown when an error occurs that you can fix.
   *
   * Your calls to {@link ReaderManager#startReaderSettingsActivity} can yield
   * {@code USAGE_ERROR} errors for the following reasons:
   *
   * - You are calling the API from a background thread. You must always call it from the main
   * thread.
   *
   * - An unexpected error prevented the Reader Settings screen from launching.
   */
  USAGE_ERROR,
  ;

  /**
   * Only USAGE_ERROR signals a problem in the calling code.
   */
  @Override public boolean isUsageError() {
    return this == USAGE_ERROR;
  }
}
