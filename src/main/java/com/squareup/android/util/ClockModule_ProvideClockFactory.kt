/*
 * Dependency-free Dagger factory for Clock. create() returns this same object, and get() delegates
 * to ClockModule.provideClock, throwing if that call returns null.
 */
package com.squareup.android.util

import com.squareup.util.Clock
import dagger.internal.Factory
import dagger.internal.Preconditions

public object ClockModule_ProvideClockFactory : Factory<Clock> {
  public override fun `get`(): Clock = provideClock()

  @JvmStatic
  public fun create(): ClockModule_ProvideClockFactory = this

  @JvmStatic
  public fun provideClock(): Clock = Preconditions.checkNotNull(ClockModule.provideClock(),
    "Cannot return null from a non-@Nullable @Provides method")
}
