/*
 * Binds AccessibilityScrubberSetup to RealAccessibilityScrubberSetup for Dagger injection.
 */
package com.squareup.accessibility

import dagger.Binds
import dagger.Module

@Module abstract class AccessibilityScrubberModule {
  @Binds
  abstract fun bindAccessibilityScrubberSetup(
    realAccessibilityScrubberSetup: RealAccessibilityScrubberSetup
  ): AccessibilityScrubberSetup
}
