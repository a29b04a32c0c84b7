/*
 * Forwards to the monitor's timeZoneId StateFlow; the inherited zoneId() reads that flow's current
 * value.
 */
package com.squareup.time

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.ZoneId

class RealCurrentTimeZone @Inject constructor(
  private val timeInfoChangedMonitor: TimeInfoChangedMonitor
) : CurrentTimeZone {

  override val zoneId: StateFlow<ZoneId>
    get() = timeInfoChangedMonitor.timeZoneId
}
