/*
 * Wraps a fixed action name in a function that returns it unchanged.
 */
package com.squareup.cdx.interactions

internal class TmnPaymentOutputSafeActionName(
  private val tmnPaymentOutputSafeActionName: String
) : () -> String {
  override fun invoke(): String = tmnPaymentOutputSafeActionName
}
