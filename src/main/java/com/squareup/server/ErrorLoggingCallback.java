/*
 * Callback that discards successful responses and writes each failure kind to the debug log,
 * tagged with the purpose string it was built with. unexpectedError is not overridden, so it still
 * throws as in SquareCallback.
 */
package com.squareup.server;

import shadow.timber.log.Timber;

/**
 * A callback that ignores all successes and logs all errors.
 */
public class ErrorLoggingCallback<T> extends SquareCallback<T> {
  private final String purpose;

  public ErrorLoggingCallback(String localizedPurpose) {
    this.purpose = localizedPurpose;
  }

  @Override public void call(T response) {
    // Ignore successes
  }

  @Override public void sessionExpired() {
    Timber.d("Session expired during %s", purpose);
  }

  @Override public void networkError() {
    Timber.d("Network error during %s", purpose);
  }

  /**
   * Logs the response object but not the status code.
   */
  @Override public void clientError(T response, int statusCode) {
    Timber.d("Response object during %s: %s", purpose, response);
  }

  @Override public void serverError(int statusCode) {
    Timber.d("Server error during %s: %s", purpose, statusCode);
  }
}
