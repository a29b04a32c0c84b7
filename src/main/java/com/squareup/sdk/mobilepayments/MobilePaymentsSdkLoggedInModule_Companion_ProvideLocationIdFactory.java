/*
 * Passes a location id String from its provider through
 * MobilePaymentsSdkLoggedInModule.Companion.provideLocationId and returns the result. get()
 * re-reads the provider on each call.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkLoggedInModule_Companion_ProvideLocationIdFactory implements Factory<String> {
  private final Provider<String> locationIdProvider;

  public MobilePaymentsSdkLoggedInModule_Companion_ProvideLocationIdFactory(
      Provider<String> locationIdProvider) {
    this.locationIdProvider = locationIdProvider;
  }

  @Override
  public String get() {
    return provideLocationId(locationIdProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_Companion_ProvideLocationIdFactory create(
      Provider<String> locationIdProvider) {
    return new MobilePaymentsSdkLoggedInModule_Companion_ProvideLocationIdFactory(locationIdProvider);
  }

  public static String provideLocationId(String locationId) {
    // checkNotNullFromProvides throws if the module returns null, so a missing location id
    // surfaces as an exception rather than a null String.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.Companion.provideLocationId(locationId));
  }
}
