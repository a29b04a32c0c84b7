/*
 * Publishes @FeatureFlagsTime-qualified time sources. The injected CurrentTime is returned as is,
 * and the result of its clock() call becomes the qualified Clock, so both bindings share one time
 * source.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.featureflags.database.FeatureFlagsTime
import com.squareup.time.CurrentTime
import dagger.Provides
import org.threeten.bp.Clock
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@dagger.Module
class FeatureFlagsTimeModule {
  @Provides @FeatureFlagsTime
  fun provideCurrentTime(currentTime: CurrentTime): CurrentTime {
    return currentTime
  }

  @Provides @FeatureFlagsTime
  fun provideClock(currentTime: CurrentTime): Clock = currentTime.clock()
}
