package com.squareup.http;

/**
 * Sorts HTTP client errors (4xx) by whether the same request may succeed if sent again later.
 */
public final class ClientErrors {
  /** Request Timeout: the server gave up waiting for the request. */
  private static final int REQUEST_TIMEOUT = 408;
  /** Too Many Requests: the server asks the client to slow down. */
  private static final int TOO_MANY_REQUESTS = 429;

  private ClientErrors() {
  }

  /**
   * True for the client errors that say nothing is wrong with the request itself, only with when
   * it was sent; every other client error would fail again the same way.
   */
  public static boolean isRetryableClientError(int statusCode) {
    return statusCode == REQUEST_TIMEOUT || statusCode == TOO_MANY_REQUESTS;
  }
}
