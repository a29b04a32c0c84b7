/*
 * Forwards to the monitor's is24HourClock StateFlow, so the flow and the snapshot read the same
 * state.
 */
package com.squareup.time

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class RealCurrent24HourClockMode @Inject constructor(
  private val timeInfoChangedMonitor: TimeInfoChangedMonitor
) : Current24HourClockMode {

  override val is24HourClock: StateFlow<Boolean>
    get() = timeInfoChangedMonitor.is24HourClock

  /**
   * Reads the current value without suspending.
   */
  override fun get24HourClock(): Boolean = timeInfoChangedMonitor.is24HourClock.value
}
