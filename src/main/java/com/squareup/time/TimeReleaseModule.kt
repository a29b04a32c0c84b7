/*
 * Binds the time interfaces to their Real implementations for the app scope and includes
 * TimeCommonModule, so the Clock, TimeZone, Instant, LocalDate and ZonedDateTime providers come
 * along with these bindings.
 */
package com.squareup.time

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module(includes = [TimeCommonModule::class])
@ContributesTo(AppScope::class)
abstract class TimeReleaseModule {
  @Binds abstract fun bindCurrent24HourClockMode(
    realCurrent24HourClockMode: RealCurrent24HourClockMode
  ): Current24HourClockMode

  @Binds abstract fun bindCurrentTime(realCurrentTime: RealCurrentTime): CurrentTime

  @Binds abstract fun bindCurrentTimeZone(realCurrentTimeZone: RealCurrentTimeZone): CurrentTimeZone

  @Binds abstract fun bindTimeZoneFormatter(timeZoneFormatter: RealTimeZoneFormatter): TimeZoneFormatter
}
