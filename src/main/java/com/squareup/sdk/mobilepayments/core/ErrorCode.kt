package com.squareup.sdk.mobilepayments.core

/**
 * Implemented by each SDK error code type; name feeds the public debug code.
 */
interface ErrorCode {
  /**
   * True if the error is the result of a developer error
   */
  val isUsageError: Boolean

  /**
   * The name of the ErrorCode
   */
  val name: String
}
