/*
 * Defines a lambda that takes nothing and does nothing.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

private val ToRenderingNoOp: () -> Unit = {
  // No-op
}
