package com.squareup.sdk.reader.authorization;

import com.squareup.sdk.reader.core.ErrorCode;

/**
 * The possible codes when deauthorizing this Reader SDK client. {@link #USAGE_ERROR} indicates
 * that retrying immediately won't help, for example while uploads are pending.
 *
 * @see DeauthorizeErrorResult
 */
public enum DeauthorizeErrorCode implements ErrorCode {
  /**
   * The deauthorization failed due to a usage error.
   */
  USAGE_ERROR;

  /**
   * There is only one code, so every deauthorize error reports itself as a usage error.
   */
  @Override public boolean isUsageError() {
    return this == USAGE_ERROR;
  }
}
