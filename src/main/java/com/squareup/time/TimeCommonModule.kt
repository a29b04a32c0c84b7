package com.squareup.time

import dagger.Module
import dagger.Provides
import java.util.TimeZone
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Common object/interface bindings included by the time modules.
 */
@Module
object TimeCommonModule {
  /**
   * Converts the current ZoneId into a java.util.TimeZone by its string id, for APIs that need the
   * legacy type.
   */
  @Provides fun provideTimeZone(currentTimeZone: CurrentTimeZone): TimeZone {
    return TimeZone.getTimeZone(currentTimeZone.zoneId().id)
  }

  @Provides @Now fun provideClock(currentTime: CurrentTime): Clock {
    return currentTime.clock()
  }

  /** The current instant, the current date and the current date and time, each read from [clock]. */
  @Provides fun provideInstant(@Now clock: Clock): Instant = Instant.now(clock)

  @Provides fun provideLocalDate(@Now clock: Clock): LocalDate = LocalDate.now(clock)

  @Provides fun provideZonedDateTime(@Now clock: Clock): ZonedDateTime = ZonedDateTime.now(clock)
}
