/*
 * Builds RealCurrentTime instances for Dagger: get() pulls a fresh CurrentTimeZone from the
 * injected provider on every call and hands it to newInstance, while create only wraps a provider
 * into a factory.
 */
package com.squareup.time

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class RealCurrentTime_Factory(
  private val currentTimeZone: Provider<CurrentTimeZone>,
) : Factory<RealCurrentTime> {
  public override fun `get`(): RealCurrentTime = newInstance(currentTimeZone.`get`())

  public companion object {
    @JvmStatic
    public fun create(currentTimeZone: Provider<CurrentTimeZone>): RealCurrentTime_Factory =
        RealCurrentTime_Factory(currentTimeZone)

    @JvmStatic
    public fun newInstance(currentTimeZone: CurrentTimeZone): RealCurrentTime =
        RealCurrentTime(currentTimeZone)
  }
}
