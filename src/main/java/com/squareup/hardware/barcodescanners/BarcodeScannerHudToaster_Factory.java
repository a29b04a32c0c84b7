/*
 * Builds BarcodeScannerHudToaster objects from five providers: the scanner tracker, HUD toaster,
 * resources, analytics and feature flags. The providers are stored unresolved; get resolves them
 * and constructs a toaster, while the static create and newInstance methods let wiring code build
 * the factory or an instance directly.
 */
package com.squareup.hardware.barcodescanners;

import com.squareup.analytics.Analytics;
import com.squareup.barcodescanners.BarcodeScannerTracker;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.settings.server.Features;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerHudToaster_Factory implements Factory<BarcodeScannerHudToaster> {
  private final Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<Res> resProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  public BarcodeScannerHudToaster_Factory(
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider,
      Provider<HudToaster> hudToasterProvider, Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider) {
    this.barcodeScannerTrackerProvider = barcodeScannerTrackerProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.resProvider = resProvider;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public BarcodeScannerHudToaster get() {
    // Every call makes a new toaster with its own listener objects, so each instance needs its own
    // scope enter and exit to register and unregister them.
    return newInstance(barcodeScannerTrackerProvider.get(), hudToasterProvider.get(), resProvider.get(), analyticsProvider.get(), featuresProvider.get());
  }

  public static BarcodeScannerHudToaster_Factory create(
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider,
      Provider<HudToaster> hudToasterProvider, Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider) {
    return new BarcodeScannerHudToaster_Factory(barcodeScannerTrackerProvider, hudToasterProvider, resProvider, analyticsProvider, featuresProvider);
  }

  /**
   * Takes resolved values in the same order as the toaster's constructor; analytics is passed on
   * but is only captured by the toaster's listeners.
   */
  public static BarcodeScannerHudToaster newInstance(
      BarcodeScannerTracker barcodeScannerTracker, HudToaster hudToaster, Res res,
      Analytics analytics, Features features) {
    return new BarcodeScannerHudToaster(barcodeScannerTracker, hudToaster, res, analytics, features);
  }
}
