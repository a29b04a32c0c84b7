/*
 * Builds FeaturesCrashLogger instances for Dagger, taking the authentication holder from a single
 * provider.
 */
package com.squareup.sdk.mobilepayments.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesCrashLogger_Factory implements Factory<FeaturesCrashLogger> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> holderProvider;

  public FeaturesCrashLogger_Factory(Provider<MobilePaymentsSdkAuthenticationHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public FeaturesCrashLogger get() {
    // Each call asks holderProvider for a holder and builds a new logger; whether loggers share
    // one holder depends on how that provider is scoped.
    return newInstance(holderProvider.get());
  }

  public static FeaturesCrashLogger_Factory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> holderProvider) {
    return new FeaturesCrashLogger_Factory(holderProvider);
  }

  public static FeaturesCrashLogger newInstance(MobilePaymentsSdkAuthenticationHolder holder) {
    return new FeaturesCrashLogger(holder);
  }
}
