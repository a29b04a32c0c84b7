package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

/**
 * Stateless, so one shared object serves as the factory; get builds a fresh instance each call.
 */
public object NoSecureTouchFeature_Factory : Factory<NoSecureTouchFeature> {
  override fun `get`(): NoSecureTouchFeature = newInstance()

  @JvmStatic
  public fun create(): NoSecureTouchFeature_Factory = NoSecureTouchFeature_Factory

  @JvmStatic
  public fun newInstance(): NoSecureTouchFeature = NoSecureTouchFeature()
}
