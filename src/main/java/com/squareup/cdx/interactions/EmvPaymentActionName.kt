/*
 * Wraps a fixed name in a function that returns it unchanged.
 */
package com.squareup.cdx.interactions

private class EmvPaymentActionName(
  private val name: String
) : () -> String {
  override fun invoke(): String = name
}
