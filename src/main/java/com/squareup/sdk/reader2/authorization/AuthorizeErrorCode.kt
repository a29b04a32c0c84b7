package com.squareup.sdk.reader2.authorization

import com.squareup.sdk.reader2.core.ErrorCode

enum class AuthorizeErrorCode : ErrorCode {
  /** There was an issue with the network connectivity. */
  NO_NETWORK,

  /** The token or locationId was invalid/not provided. */
  USAGE_ERROR;

  /**
   * Only USAGE_ERROR counts as a usage error; NO_NETWORK does not.
   */
  override val isUsageError: Boolean get() = this == USAGE_ERROR
}
