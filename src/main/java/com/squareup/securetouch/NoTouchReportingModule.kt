/*
 * Dagger module that hands out the one NoTouchReporting object whenever TouchReporting is
 * requested.
 */
package com.squareup.securetouch

import dagger.Module
import dagger.Provides

@Module
internal object NoTouchReportingModule {
  @Provides
  fun provideNoTouchReporting(): TouchReporting {
    return NoTouchReporting
  }
}
