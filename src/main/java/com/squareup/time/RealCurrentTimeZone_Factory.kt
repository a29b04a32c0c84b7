/*
 * Dagger factory for RealCurrentTimeZone: create stores a monitor provider, and each get() asks it
 * for a monitor and passes it to newInstance, building a new instance every time.
 */
package com.squareup.time

import dagger.internal.Factory
import javax.inject.Provider

internal class RealCurrentTimeZone_Factory(
  private val timeInfoChangedMonitor: Provider<TimeInfoChangedMonitor>
) : Factory<RealCurrentTimeZone> {

  override fun get(): RealCurrentTimeZone {
    return newInstance(timeInfoChangedMonitor.get())
  }

  companion object {
    @JvmStatic
    fun create(
      timeInfoChangedMonitor: Provider<TimeInfoChangedMonitor>
    ): RealCurrentTimeZone_Factory {
      return RealCurrentTimeZone_Factory(timeInfoChangedMonitor)
    }

    /**
     * Builds directly from a monitor already in hand.
     */
    @JvmStatic
    fun newInstance(timeInfoChangedMonitor: TimeInfoChangedMonitor): RealCurrentTimeZone {
      return RealCurrentTimeZone(timeInfoChangedMonitor)
    }
  }
}
