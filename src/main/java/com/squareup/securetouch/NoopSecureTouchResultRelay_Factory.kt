/*
 * Dagger factory for NoopSecureTouchResultRelay. Each get builds a new relay through newInstance,
 * so single-instance reuse relies on the component's AppScope caching.
 */
package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoopSecureTouchResultRelay_Factory : Factory<NoopSecureTouchResultRelay> {
  override fun `get`(): NoopSecureTouchResultRelay = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchResultRelay_Factory = NoopSecureTouchResultRelay_Factory

  @JvmStatic
  public fun newInstance(): NoopSecureTouchResultRelay = NoopSecureTouchResultRelay()
}
