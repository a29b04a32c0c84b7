/*
 * Builds RealBuyerLanguageProvider from a single FeatureFlagsClient provider. The provider is
 * stored unresolved, and every get call resolves it and creates a new RealBuyerLanguageProvider
 * through newInstance. newInstance can also be called directly with a client.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import com.squareup.featureflags.FeatureFlagsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBuyerLanguageProvider_Factory implements Factory<RealBuyerLanguageProvider> {
  private final Provider<FeatureFlagsClient> featureFlagsClientProvider;

  public RealBuyerLanguageProvider_Factory(
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    this.featureFlagsClientProvider = featureFlagsClientProvider;
  }

  @Override
  public RealBuyerLanguageProvider get() {
    // A null or failing provider throws here, on the first get, rather than in the constructor.
    return newInstance(featureFlagsClientProvider.get());
  }

  public static RealBuyerLanguageProvider_Factory create(
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    return new RealBuyerLanguageProvider_Factory(featureFlagsClientProvider);
  }

  public static RealBuyerLanguageProvider newInstance(FeatureFlagsClient featureFlagsClient) {
    return new RealBuyerLanguageProvider(featureFlagsClient);
  }
}
