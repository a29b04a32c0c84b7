package com.squareup.sdk.reader.core;

/**
 * A result callback passed as an input parameter to the methods in various SDK managers.
 *
 * @param <R> The result type delivered to the callback.
 */
public interface Callback<R> {
  /**
   * Receives the result of a previous operation.
   */
  void onResult(R result);
}
