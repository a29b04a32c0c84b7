/*
 * Wraps a fixed string as a no-argument function that returns it unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

internal class LogUnsafeEventMessage(
  private val message: String
) : () -> String {
  override fun invoke(): String = message
}
