package com.squareup.sdk.reader.authorization;

import com.squareup.sdk.reader.core.ErrorCode;

/**
 * The possible codes for an authorization error. {@link #NO_NETWORK} indicates a temporary failure.
 * Authorizing this Reader SDK client might succeed on a subsequent attempt. {@link
 * #USAGE_ERROR} indicates that retrying won't help.
 *
 * @see AuthorizeErrorResult
 */
public enum AuthorizeErrorCode implements ErrorCode {
  /**
   * Authorizing this Reader SDK client failed due to a network issue. This might be a temporary
   * issue.
   */
  NO_NETWORK,

  /**
   * Authorizing this Reader SDK client failed due to an issue that requires the attention of the
   * API client.
   */
  USAGE_ERROR;

  /**
   * NO_NETWORK is the only code that is not a usage error, which matches its meaning as a
   * temporary failure that a retry might fix.
   */
  @Override public boolean isUsageError() {
    return this == USAGE_ERROR;
  }
}
