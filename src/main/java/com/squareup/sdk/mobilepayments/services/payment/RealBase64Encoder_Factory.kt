/*
 * Dagger factory for RealBase64Encoder. It has no dependencies, so get and newInstance each call
 * the no-arg constructor and return a new instance.
 */
package com.squareup.sdk.mobilepayments.services.payment

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object RealBase64Encoder_Factory : Factory<RealBase64Encoder> {
  override fun get(): RealBase64Encoder = newInstance()

  @JvmStatic
  public fun create(): RealBase64Encoder_Factory = RealBase64Encoder_Factory

  @JvmStatic
  public fun newInstance(): RealBase64Encoder = RealBase64Encoder()
}
