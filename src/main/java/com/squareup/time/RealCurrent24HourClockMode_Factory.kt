/*
 * Dagger factory for RealCurrent24HourClockMode: create wraps a monitor provider, and each get()
 * pulls a monitor from it and passes it to newInstance, so every call builds a new instance.
 */
package com.squareup.time

import dagger.internal.Factory
import javax.inject.Provider

internal class RealCurrent24HourClockMode_Factory(
  private val timeInfoChangedMonitor: Provider<TimeInfoChangedMonitor>
) : Factory<RealCurrent24HourClockMode> {

  override fun get(): RealCurrent24HourClockMode {
    return newInstance(timeInfoChangedMonitor.get())
  }

  companion object {
    @JvmStatic
    fun create(
      timeInfoChangedMonitor: Provider<TimeInfoChangedMonitor>
    ): RealCurrent24HourClockMode_Factory {
      return RealCurrent24HourClockMode_Factory(timeInfoChangedMonitor)
    }

    /**
     * Builds the class from a monitor already in hand, without a provider.
     */
    @JvmStatic
    fun newInstance(timeInfoChangedMonitor: TimeInfoChangedMonitor): RealCurrent24HourClockMode {
      return RealCurrent24HourClockMode(timeInfoChangedMonitor)
    }
  }
}
