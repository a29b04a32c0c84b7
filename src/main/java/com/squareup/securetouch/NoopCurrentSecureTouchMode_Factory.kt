/*
 * Dagger factory for NoopCurrentSecureTouchMode. newInstance makes a new object on every call, so
 * reuse under @SingleIn depends on the component caching the result.
 */
package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoopCurrentSecureTouchMode_Factory :
    Factory<NoopCurrentSecureTouchMode> {
  override fun `get`(): NoopCurrentSecureTouchMode = newInstance()

  @JvmStatic
  public fun create(): NoopCurrentSecureTouchMode_Factory = NoopCurrentSecureTouchMode_Factory

  @JvmStatic
  public fun newInstance(): NoopCurrentSecureTouchMode = NoopCurrentSecureTouchMode()
}
