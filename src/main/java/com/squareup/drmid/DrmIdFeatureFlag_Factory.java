/*
 * create() stores the two providers. get() reads each provider once and passes the results to
 * newInstance, which calls the DrmIdFeatureFlag constructor.
 */
package com.squareup.drmid;

import com.squareup.settings.server.FeatureFlagFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DrmIdFeatureFlag on every get(); the component keeps one per logged-in scope.
 */
public final class DrmIdFeatureFlag_Factory implements Factory<DrmIdFeatureFlag> {
  private final Provider<FeatureFlagFeatures> featuresProvider;

  private final Provider<WidevineDrmId> widevineDrmIdProvider;

  public DrmIdFeatureFlag_Factory(
      Provider<FeatureFlagFeatures> featuresProvider,
      Provider<WidevineDrmId> widevineDrmIdProvider) {
    this.featuresProvider = featuresProvider;
    this.widevineDrmIdProvider = widevineDrmIdProvider;
  }

  @Override
  public DrmIdFeatureFlag get() {
    // The providers are read in constructor order: the features first, then the Widevine id.
    return newInstance(featuresProvider.get(), widevineDrmIdProvider.get());
  }

  public static DrmIdFeatureFlag_Factory create(
      Provider<FeatureFlagFeatures> featuresProvider,
      Provider<WidevineDrmId> widevineDrmIdProvider) {
    return new DrmIdFeatureFlag_Factory(featuresProvider, widevineDrmIdProvider);
  }

  /** Proxies {@link DrmIdFeatureFlag#DrmIdFeatureFlag}. */
  public static DrmIdFeatureFlag newInstance(FeatureFlagFeatures features, WidevineDrmId widevineDrmId) {
    // Nothing is checked here, so a null goes straight to the Kotlin constructor, whose non-null
    // parameters reject it.
    return new DrmIdFeatureFlag(features, widevineDrmId);
  }
}
