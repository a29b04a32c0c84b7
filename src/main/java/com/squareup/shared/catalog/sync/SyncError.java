package com.squareup.shared.catalog.sync;

import shadow.com.squareup.wire.Wire;

/**
 * Defines errors that can be returned by a sync call.
 */
public class SyncError {

  public enum ErrorType {
    /** Returned when local catalog fails. */
    CATALOG_CLIENT,
    /** Returned when server fails. */
    CATALOG_SERVER,
    /** The payload had a reference to a 'connect2' object that the local store didn't know about */
    CATALOG_OBJECT_NOT_FOUND,
    /** Not a variety we know. */
    CATALOG_UNKNOWN,
    /** Returned when local network fails. */
    HTTP_CLIENT,
    /** The network operation failed. */
    HTTP_NETWORK,
    /** Returned when backend fails. */
    HTTP_SERVER,
    /** Returned when the session is expired. */
    HTTP_SESSION_EXPIRED,
    /** Returned when we exceed the maximum number of HTTP requests that we can send to Catalog. */
    HTTP_TOO_MANY_REQUESTS;

    public static ErrorType fromRpcError(shadow.com.squareup.api.rpc.Error error) {
      // An unset server error code falls back to the proto default before it is mapped.
      switch (Wire.get(error.server_error_code,
          shadow.com.squareup.api.rpc.Error.DEFAULT_SERVER_ERROR_CODE)) {
        case INTERNAL_SERVER_ERROR:
          return CATALOG_SERVER;
        case UNKNOWN_SERVICE_ERROR:
        case UNKNOWN_METHOD_ERROR:
          return CATALOG_CLIENT;
        default:
          // Any other code, including the default, maps to CATALOG_UNKNOWN.
          return CATALOG_UNKNOWN;
      }
    }
  }

  public final ErrorType errorType;
  public final String errorMessage;

  public SyncError(ErrorType errorType, String errorMessage) {
    this.errorType = errorType;
    this.errorMessage = errorMessage;
  }
}
