package com.squareup.sdk.reader.core;

/** Represents an error code value with information about whether the error is the API's fault or the client's fault. */
public interface ErrorCode {

  /**
   * Specifies whether or not the error represented by this {@code ErrorCode}
   * occurred because the application being developed is using the Reader SDK API
   * incorrectly.
   */
  boolean isUsageError();

}
