/*
 * Dagger factory for RealSquareDeviceTour. It holds providers for Home, SquareDeviceTourSettings
 * and SquareDeviceTourRedirector, and on each get() it resolves all three and passes them to
 * newInstance, which calls the constructor. It keeps no cached tour, so every get() builds a new
 * one.
 */
package com.squareup;

import com.squareup.ui.main.Home;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is one provider, matching one constructor argument. The provider order here must
 * match the constructor's parameter order.
 */
public final class RealSquareDeviceTour_Factory implements Factory<RealSquareDeviceTour> {
  private final Provider<Home> homeProvider;

  private final Provider<SquareDeviceTourSettings> squareDeviceTourSettingsProvider;

  private final Provider<SquareDeviceTourRedirector> squareDeviceTourRedirectorProvider;

  public RealSquareDeviceTour_Factory(
      Provider<Home> homeProvider,
      Provider<SquareDeviceTourSettings> squareDeviceTourSettingsProvider,
      Provider<SquareDeviceTourRedirector> squareDeviceTourRedirectorProvider) {
    this.homeProvider = homeProvider;
    this.squareDeviceTourSettingsProvider = squareDeviceTourSettingsProvider;
    this.squareDeviceTourRedirectorProvider = squareDeviceTourRedirectorProvider;
  }

  /**
   * Resolves the three providers in declaration order, so any side effects of building these
   * dependencies happen in that order, and then constructs a new tour.
   */
  @Override
  public RealSquareDeviceTour get() {
    return newInstance(
        homeProvider.get(),
        squareDeviceTourSettingsProvider.get(),
        squareDeviceTourRedirectorProvider.get());
  }

  /**
   * A new factory is created on every call because each factory keeps its own providers.
   */
  public static RealSquareDeviceTour_Factory create(
      Provider<Home> homeProvider,
      Provider<SquareDeviceTourSettings> squareDeviceTourSettingsProvider,
      Provider<SquareDeviceTourRedirector> squareDeviceTourRedirectorProvider) {
    return new RealSquareDeviceTour_Factory(
        homeProvider, squareDeviceTourSettingsProvider, squareDeviceTourRedirectorProvider);
  }

  /**
   * Lets code that already has the three dependencies build a tour directly, without going through
   * providers.
   */
  public static RealSquareDeviceTour newInstance(
      Home home,
      SquareDeviceTourSettings squareDeviceTourSettings,
      SquareDeviceTourRedirector squareDeviceTourRedirector) {
    return new RealSquareDeviceTour(home, squareDeviceTourSettings, squareDeviceTourRedirector);
  }
}
