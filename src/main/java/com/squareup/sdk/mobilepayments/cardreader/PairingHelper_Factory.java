/*
 * Builds a PairingHelper for Dagger from three providers held in final fields. Each get() asks
 * every provider for one value, in the order analytics, card readers, location service, and passes
 * them to newInstance, which calls the PairingHelper constructor. create() and newInstance() let
 * callers wire the factory or build an instance directly.
 */
package com.squareup.sdk.mobilepayments.cardreader;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.auth.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingHelper_Factory implements Factory<PairingHelper> {
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<Cardreaders> cardreaderManagerProvider;

  private final Provider<LocationService> locationServiceProvider;

  public PairingHelper_Factory(Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<Cardreaders> cardreaderManagerProvider,
      Provider<LocationService> locationServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.cardreaderManagerProvider = cardreaderManagerProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public PairingHelper get() {
    // Each call constructs a new PairingHelper. Whether its three dependencies are shared between
    // calls depends on how their providers are bound.
    return newInstance(analyticsProvider.get(), cardreaderManagerProvider.get(), locationServiceProvider.get());
  }

  public static PairingHelper_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<Cardreaders> cardreaderManagerProvider,
      Provider<LocationService> locationServiceProvider) {
    return new PairingHelper_Factory(analyticsProvider, cardreaderManagerProvider, locationServiceProvider);
  }

  public static PairingHelper newInstance(MobilePaymentsSdkAnalytics analytics,
      Cardreaders cardreaderManager, LocationService locationService) {
    return new PairingHelper(analytics, cardreaderManager, locationService);
  }
}
