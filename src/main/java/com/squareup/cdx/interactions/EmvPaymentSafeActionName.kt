/*
 * Returns the stored action name unchanged on every call.
 */
package com.squareup.cdx.interactions

internal class EmvPaymentSafeActionName(
  val name: String
) : () -> String {
  override fun invoke(): String {
      return name
    }
}
