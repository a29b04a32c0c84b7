package com.squareup.time

import kotlinx.coroutines.flow.StateFlow

/**
 * Reports whether times should be shown in 24 hour format.
 */
public interface Current24HourClockMode {

  /** Whether the clock uses 24 hour mode, as a flow */
  public val is24HourClock: StateFlow<Boolean>

  /** takes a snapshot to see if build in 24 hour mode or not */
  public fun get24HourClock(): Boolean
}
