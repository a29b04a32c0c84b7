/*
 * A no-op callback object; invoking it has no effect at all.
 */
package com.squareup.sdk.mobilepayments.payment.engine

internal object RetryableErrorCallback : () -> Unit {
  override fun invoke() {}
}
