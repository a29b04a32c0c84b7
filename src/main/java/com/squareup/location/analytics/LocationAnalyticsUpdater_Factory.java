/*
 * Builds LocationAnalyticsUpdater objects for Dagger from three dependencies: a continuous
 * location monitor, an analytics environment and the server feature flags. create stores one
 * provider for each. get resolves all three in constructor order and passes them to newInstance,
 * which calls the constructor directly, so each get makes a new updater.
 */
package com.squareup.location.analytics;

import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAnalyticsUpdater_Factory implements Factory<LocationAnalyticsUpdater> {
  private final Provider<ContinuousLocationMonitor> continuousLocationMonitorProvider;

  /**
   * Despite its name, this provider yields the AnalyticsEnvironment, which becomes the second
   * constructor argument.
   */
  private final Provider<AnalyticsEnvironment> analyticsUpdaterProvider;

  private final Provider<Features> featuresProvider;

  public LocationAnalyticsUpdater_Factory(
      Provider<ContinuousLocationMonitor> continuousLocationMonitorProvider,
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<Features> featuresProvider) {
    this.continuousLocationMonitorProvider = continuousLocationMonitorProvider;
    this.analyticsUpdaterProvider = analyticsUpdaterProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public LocationAnalyticsUpdater get() {
    return newInstance(
        continuousLocationMonitorProvider.get(),
        analyticsUpdaterProvider.get(),
        featuresProvider.get());
  }

  public static LocationAnalyticsUpdater_Factory create(
      Provider<ContinuousLocationMonitor> continuousLocationMonitorProvider,
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<Features> featuresProvider) {
    return new LocationAnalyticsUpdater_Factory(
        continuousLocationMonitorProvider, analyticsUpdaterProvider, featuresProvider);
  }

  /**
   * Argument order must match the LocationAnalyticsUpdater constructor: monitor, then environment,
   * then features.
   */
  public static LocationAnalyticsUpdater newInstance(
      ContinuousLocationMonitor continuousLocationMonitor,
      AnalyticsEnvironment analyticsEnvironment,
      Features features) {
    return new LocationAnalyticsUpdater(continuousLocationMonitor, analyticsEnvironment, features);
  }
}
