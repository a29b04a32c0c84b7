/*
 * Dagger factory for NoopTmnTimings: create returns this shared object, and each call to get or
 * newInstance builds a new instance.
 */
package com.squareup.tmn

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoopTmnTimings_Factory : Factory<NoopTmnTimings> {
  public override fun `get`(): NoopTmnTimings = newInstance()

  @JvmStatic
  public fun create(): NoopTmnTimings_Factory = NoopTmnTimings_Factory

  @JvmStatic
  public fun newInstance(): NoopTmnTimings = NoopTmnTimings()
}
