/*
 * An identity mapping that returns the Boolean it receives unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

internal object CameraAvailabilityPassThrough : (Boolean) -> Boolean {
  override fun invoke(it: Boolean): Boolean = it
}
