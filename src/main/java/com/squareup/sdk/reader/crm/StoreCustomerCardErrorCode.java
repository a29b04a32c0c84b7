package com.squareup.sdk.reader.crm;

import com.squareup.sdk.reader.core.ErrorCode;

/**
 * Error codes a store-card request can report to the SDK caller.
 */
public enum StoreCustomerCardErrorCode implements ErrorCode {
  /**
   * Thrown if a user, at any time, cancels the flow.
   */
  CANCELED,
  /**
   * Thrown if there was no internet connection to store the card.
   */
  NO_NETWORK,
  /**
   * Thrown when the SDK application is not authorized.
   */
  SDK_NOT_AUTHORIZED,
  /**
   * Thrown when the provided customer ID was invalid.
   */
  INVALID_CUSTOMER_ID,
  /**
   * Thrown when a request is malformed and cannot be processed by the API.
   */
  USAGE_ERROR,
  ;

  /**
   * Only USAGE_ERROR is a mistake the integrating developer can fix. The other codes come from the
   * user, the network or authorization.
   */
  @Override public boolean isUsageError() {
    return this == USAGE_ERROR;
  }
}
