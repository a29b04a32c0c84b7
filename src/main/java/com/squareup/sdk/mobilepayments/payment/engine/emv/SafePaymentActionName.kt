/*
 * Holds a fixed action name and returns it unchanged on every call.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

internal class SafePaymentActionName(val name: String) : () -> String {
  override operator fun invoke(): String {
    return name
  }
}
