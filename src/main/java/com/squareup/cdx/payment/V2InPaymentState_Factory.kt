/*
 * Dagger factory for V2InPaymentState: get delegates to newInstance, so each call builds a new
 * instance, and create returns this same object.
 */
package com.squareup.cdx.payment

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object V2InPaymentState_Factory : Factory<V2InPaymentState> {
  override fun get(): V2InPaymentState = newInstance()

  @JvmStatic
  fun create(): V2InPaymentState_Factory = this

  @JvmStatic
  fun newInstance(): V2InPaymentState = V2InPaymentState()
}
