/*
 * Exception that wraps a received response, with its type parameter widened to Any? by the cast
 * below.
 */
package com.squareup.receiving

/**
 * Throw to trigger [retryWhen].
 */
internal class ErrorRetryException(receivedResponse: ReceivedResponse<*>) : Exception(
    "Throw to trigger retryWhen."
) {
  @Suppress("UNCHECKED_CAST")
  val receivedResponse: ReceivedResponse<Any?> = receivedResponse as ReceivedResponse<Any?>
}
