/*
 * Dagger factory for NoopSecureTouchEventForwarding. create returns this object, and get or
 * newInstance build one through the no-argument constructor each time they are called.
 */
package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoopSecureTouchEventForwarding_Factory :
    Factory<NoopSecureTouchEventForwarding> {
  override fun `get`(): NoopSecureTouchEventForwarding = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchEventForwarding_Factory =
      NoopSecureTouchEventForwarding_Factory

  @JvmStatic
  public fun newInstance(): NoopSecureTouchEventForwarding = NoopSecureTouchEventForwarding()
}
