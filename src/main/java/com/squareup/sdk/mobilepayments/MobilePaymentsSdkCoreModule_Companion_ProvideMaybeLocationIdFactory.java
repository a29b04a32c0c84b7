/*
 * Provides a String binding that the module's provideMaybeLocationId derives from a
 * MobilePaymentsSdkLoggedInStatusProvider; the status provider is resolved anew on each get().
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory implements Factory<String> {
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider) {
    this.loggedInStatusProviderProvider = loggedInStatusProviderProvider;
  }

  @Override
  public String get() {
    // Each call reads the status provider, so the returned value is whatever the module computes
    // from it at that moment.
    return provideMaybeLocationId(loggedInStatusProviderProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory create(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory(loggedInStatusProviderProvider);
  }

  public static String provideMaybeLocationId(
      MobilePaymentsSdkLoggedInStatusProvider loggedInStatusProvider) {
    // No checkNotNullFromProvides wraps this call, so whatever String the module returns, null
    // included, reaches the consumer unchanged.
    return MobilePaymentsSdkCoreModule.Companion.provideMaybeLocationId(loggedInStatusProvider);
  }
}
