/*
 * Dagger factory that resolves a Clock, a LocationProvider and Features on every get() and builds
 * a new LocationPresenter from them.
 */
package com.squareup.ui.main;

import com.squareup.location.LocationProvider;
import com.squareup.settings.server.Features;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<Clock> clockProvider;

  /**
   * Despite its name, this field is the Provider of a LocationProvider; get() calls it once for
   * each LocationPresenter built.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Features> featuresProvider;

  public LocationPresenter_Factory(Provider<Clock> clockProvider,
      Provider<LocationProvider> locationProvider, Provider<Features> featuresProvider) {
    this.clockProvider = clockProvider;
    this.locationProvider = locationProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public LocationPresenter get() {
    // All three dependencies are resolved at once and none is wrapped in a Lazy, unlike the
    // Historian and container factories.
    return newInstance(clockProvider.get(), locationProvider.get(), featuresProvider.get());
  }

  public static LocationPresenter_Factory create(Provider<Clock> clockProvider,
      Provider<LocationProvider> locationProvider, Provider<Features> featuresProvider) {
    return new LocationPresenter_Factory(clockProvider, locationProvider, featuresProvider);
  }

  public static LocationPresenter newInstance(Clock clock, LocationProvider locationProvider,
      Features features) {
    return new LocationPresenter(clock, locationProvider, features);
  }
}
