package com.squareup.sdk.reader.core;

import com.squareup.sdk.reader.internal.InternalSdkHelper;

/**
 * Holds either the success value of an operation or an error, usually a {@link ResultError}.
 *
 * For example, a {@code StoreCardActivityCallback} receives a {@code Result} holding a
 * {@code Card} or a {@code ResultError<StoreCustomerCardErrorCode>}.
 */
public final class Result<S, E> {
  /**
   * Constructs and returns a {@code Result} object with the error value.
   */
  public static <S, E> Result<S, E> newError(E error) {
    // A null error is rejected here, so isError() is true for every Result built by this method.
    return new Result<>(null, InternalSdkHelper.nonNull(error, "error"));
  }

  /**
   * Constructs and returns a {@code Result} object with the success value.
   */
  public static <S, E> Result<S, E> newSuccess(S successValue) {
    InternalSdkHelper.nonNull(successValue, "successValue");
    // The earlier check is repeated here, so a null success value is rejected before construction.
    return new Result<>(InternalSdkHelper.nonNull(successValue, "successValue"), null);
  }

  /**
   * Constructs and returns a {@code Result} object with a null success value. It should only
   * be called if the operation that generated the {@code Result} object should never
   * return a {@link Result} with a success value.
   */
  public static <E> Result<Void, E> newSuccess() {
    // Both fields are null, so isSuccess() is true while hasSuccessValue() is false and
    // getSuccessValue() throws.
    return new Result<>(null, null);
  }

  /**
   * The successful result of the operation. If the operation does not return a result, this
   * value is null.
   */
  private final S successValue;
  private final E error;

  private Result(S successValue, E error) {
    this.successValue = successValue;
    this.error = error;
  }

  /**
   * Returns the successful result of the operation.
   *
   * @return The value returned by the operation if the operation succeeds.
   * @throws IllegalStateException if the operation returned an error, or succeeded without a
   * value.
   */
  public S getSuccessValue() throws IllegalStateException {
    // Success is defined only by the absence of an error, so this check alone does not guarantee a
    // value.
    if (!isSuccess()) {
      throw new IllegalStateException("Cannot call getSuccessValue() when isSuccess() returns false");
    }
    if (successValue == null) {
      throw new IllegalStateException("Cannot call getSuccessValue() on a successful operation with no value");
    }
    return successValue;
  }

  /**
   * Checks for the existence of an operation response.
   *
   * @return true if the operation returned a successful response.
   */
  public boolean hasSuccessValue() {
    // This is independent of isSuccess(); an error Result also returns false here.
    return successValue != null;
  }

  /**
   * Returns an error returned by the operation.
   *
   * @return The error returned by the operation if the operation failed.
   * @throws IllegalStateException if the operation returned a successful result.
   */
  public E getError() throws IllegalStateException {
    if (!isError()) {
      throw new IllegalStateException("Cannot call getError() when isError() returns false");
    }
    return error;
  }

  /**
   * Checks for an operation error response.
   *
   * @return true if the operation returned an error response, otherwise false.
   */
  public boolean isError() {
    return error != null;
  }

  /**
   * Checks for a successful operation result.
   *
   * @return true if the operation returned a successful response, otherwise false.
   */
  public boolean isSuccess() {
    // A Result holding both fields null counts as a success, which is how newSuccess() with no
    // value is represented.
    return error == null;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Result<?, ?> result = (Result<?, ?>) o;

    // Null-aware comparison, because either field may be null depending on which factory built the
    // Result.
    if (successValue != null ? !successValue.equals(result.successValue) : result.successValue != null) {
      return false;
    }
    return error != null ? error.equals(result.error) : result.error == null;
  }

  @Override public int hashCode() {
    int result = successValue != null ? successValue.hashCode() : 0;
    // Null fields contribute zero, so a valueless success hashes to 0, consistent with equals
    // treating two such Results as equal.
    result = 31 * result + (error != null ? error.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    // The error takes priority because isError() is decided by the error field alone.
    if (error != null) {
      return "Result{" +
          "isError=true" +
          ", error=\"" + error + "\"" +
          '}';
    }
    if (successValue == null) {
      return "Result{" +
          "isError=false" +
          ", successValue=no value" +
          '}';
    }
    return "Result{" +
        "isError=false" +
        ", successValue=" + successValue +
        '}';
  }
}
