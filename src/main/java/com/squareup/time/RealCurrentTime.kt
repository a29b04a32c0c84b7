/*
 * Builds clocks that take the instant from system time and re-read the zone from CurrentTimeZone
 * on every getZone call.
 */
package com.squareup.time

import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class RealCurrentTime @Inject constructor(
  private val currentTimeZone: CurrentTimeZone
) : CurrentTime {

  override fun clock(): Clock {
    return RealClock {
      currentTimeZone.zoneId()
    }
  }

  private class RealClock(private val currentTimeZone: () -> ZoneId) : Clock() {
    override fun getZone(): ZoneId = currentTimeZone()

    override fun withZone(zone: ZoneId): Clock {
      // The returned clock keeps this fixed zone.
      return RealClock { zone }
    }

    override fun instant(): Instant = Instant.now()
  }
}
