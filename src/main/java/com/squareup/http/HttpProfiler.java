package com.squareup.http;

/**
 * Handlers to allow the implementing class to do work before and after the RPC happens.
 * {@code T} can be any object that's needed in the after call to deal with the beforeCall.
 */
public interface HttpProfiler<T> {

  /**
   * Do before the RPC. Returns a value that will be sent into all after calls.
   *
   * @return a value that will be supplied into one of the after calls as the final parameter.
   */
  T beforeCall();

  /** Do after the call has successfully completed. */
  void afterCall(CallInformation callInformation, long connectionNanos, int responseCode,
      T beforeObject);

  /** Do after there has been some form of error in the RPC pathway. */
  void afterError(CallInformation callInformation, Exception e, long connectionNanos,
      T beforeObject);

  /** Holder class for information about the call in question. */
  public final class CallInformation {
    /**
     * Plain value holder; every field is final and set only in the constructor.
     */
    public final String method;
    public final String protocol;
    public final String baseUrl;
    public final String relativePath;
    public final long requestLength;
    public final long responseLength;
    public final String contentType;
    /**
     * Passed through unchanged from the caller and never checked here.
     */
    public final String speleoId;

    public CallInformation(String method, String protocol, String baseUrl, String relativePath,
        long requestLength, long responseLength, String contentType, String speleoId) {
      this.method = method;
      this.protocol = protocol;
      this.baseUrl = baseUrl;
      this.relativePath = relativePath;
      this.requestLength = requestLength;
      this.responseLength = responseLength;
      this.contentType = contentType;
      this.speleoId = speleoId;
    }
  }
}
