package com.squareup.adanalytics;

import dagger.Binds;
import dagger.Module;

/**
 * Binds {@link AdAnalytics} to {@link AdAnalytics.NoAdAnalytics}.
 */
@Module
public abstract class NoAdAnalyticsModule {
  /**
   * Anything asking for AdAnalytics gets NoAdAnalytics when this module is installed.
   */
  @Binds
  abstract AdAnalytics provideAdAnalytics(AdAnalytics.NoAdAnalytics adAnalytics);
}
