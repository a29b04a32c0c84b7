package com.squareup.time

import dagger.Module
import dagger.Provides
import java.util.TimeZone
import org.threeten.bp.Clock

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
}
