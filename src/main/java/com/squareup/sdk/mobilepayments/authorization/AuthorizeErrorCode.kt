package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.ErrorCode

enum class AuthorizeErrorCode : ErrorCode {
  NO_NETWORK,
  UNSUPPORTED_COUNTRY,
  USAGE_ERROR;

  override fun getName() = name

  /**
   * Only USAGE_ERROR counts as a usage error; network and country failures do not.
   */
  override fun isUsageError() = this === USAGE_ERROR
}
