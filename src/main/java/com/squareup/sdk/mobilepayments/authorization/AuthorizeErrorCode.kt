/*
 * Lists reasons authorization can fail; only USAGE_ERROR reports itself as a usage error.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.ErrorCode

enum class AuthorizeErrorCode : ErrorCode {
  NO_NETWORK,
  UNSUPPORTED_COUNTRY,
  USAGE_ERROR;

  override val isUsageError get() = this === USAGE_ERROR
}
