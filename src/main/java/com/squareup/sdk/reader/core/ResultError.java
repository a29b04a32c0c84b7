package com.squareup.sdk.reader.core;

import com.squareup.sdk.reader.internal.InternalSdkHelper;

/**
 * Represents problems that occurred when executing an operation.
 */
public final class ResultError<C> {
  private final C code;
  private final String message;
  private final String debugCode;
  private final String debugMessage;

  public ResultError(C code, String message, String debugCode, String debugMessage) {
    // Every field is required non-null, which lets equals and hashCode call methods on them
    // without null checks.
    this.code = InternalSdkHelper.nonNull(code, "code");
    this.message = InternalSdkHelper.nonNull(message, "message");
    this.debugCode = InternalSdkHelper.nonNull(debugCode, "debugCode");
    this.debugMessage = InternalSdkHelper.nonNull(debugMessage, "debugMessage");
  }

  /**
   * Returns the error code.
   *
   * @return The error code to specify the error.
   */
  public C getCode() {
    return code;
  }

  /**
   * Returns a human-readable message that describes the cause of the operation error.
   *
   * @return The human-readable message that describes the error code.
   */
  public String getMessage() {
    return message;
  }

  /**
   * Returns a debug code for application developers to determine the cause of the operation
   * error.
   *
   * @return A code that provides more specific information about the error.
   */
  public String getDebugCode() {
    return debugCode;
  }

  /**
   * Returns a string that can be written to log files for troubleshooting the error.
   *
   * @return The debug information about the error.
   */
  public String getDebugMessage() {
    return debugMessage;
  }

  /**
   * Two errors are equal only if the code, message, debug code and debug message all match.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ResultError<?> that = (ResultError<?>) o;
    if (!code.equals(that.code)) {
      return false;
    }
    if (!message.equals(that.message)) {
      return false;
    }
    if (!debugCode.equals(that.debugCode)) {
      return false;
    }
    return debugMessage.equals(that.debugMessage);
  }

  @Override public int hashCode() {
    // The fields are combined in the same order equals compares them, with the usual multiplier of
    // 31.
    int result = code.hashCode();
    result = 31 * result + message.hashCode();
    result = 31 * result + debugCode.hashCode();
    result = 31 * result + debugMessage.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ResultError{" +
           "code=" + code +
           ", message='" + message + '\'' +
           ", debugCode='" + debugCode + '\'' +
           ", debugMessage='" + debugMessage + '\'' +
           '}';
  }
}
