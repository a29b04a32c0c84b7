/*
 * Binds the short and long formatters to DurationFormatter under their qualifiers, so callers
 * choose the format by annotation.
 */
package com.squareup.text.durationformatter

import dagger.Binds
import dagger.Module

@Module
abstract class DurationFormatterModule {
  @Binds @ShortDuration abstract
  fun provideShortDurationFormatter(durationFormatter: ShortDurationFormatter)
    : DurationFormatter

  @Binds @LongDuration abstract
  fun provideLongDurationFormatter(durationFormatter: LongDurationFormatter)
    : DurationFormatter
}
