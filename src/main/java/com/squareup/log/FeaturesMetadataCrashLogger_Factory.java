/*
 * Supplies FeaturesMetadataCrashLogger to Dagger with a set of FeaturesCrashMetadata.Provider
 * objects. get() resolves the set, and newInstance() hands it whole to the logger constructor.
 */
package com.squareup.log;

import com.squareup.crash.FeaturesCrashMetadata;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class FeaturesMetadataCrashLogger_Factory implements Factory<FeaturesMetadataCrashLogger> {
  private final Provider<Set<FeaturesCrashMetadata.Provider>> featuresCrashMetadataProvidersProvider;

  public FeaturesMetadataCrashLogger_Factory(Provider<Set<FeaturesCrashMetadata.Provider>> featuresCrashMetadataProvidersProvider) {
    this.featuresCrashMetadataProvidersProvider = featuresCrashMetadataProvidersProvider;
  }

  @Override
  public FeaturesMetadataCrashLogger get() {
    // The set is fetched anew on every get(), so each new logger receives whatever set the
    // provider returns at that moment, possibly an empty one.
    return newInstance(featuresCrashMetadataProvidersProvider.get());
  }

  public static FeaturesMetadataCrashLogger_Factory create(Provider<Set<FeaturesCrashMetadata.Provider>> featuresCrashMetadataProvidersProvider) {
    return new FeaturesMetadataCrashLogger_Factory(featuresCrashMetadataProvidersProvider);
  }

  public static FeaturesMetadataCrashLogger newInstance(Set<FeaturesCrashMetadata.Provider> featuresCrashMetadataProviders) {
    return new FeaturesMetadataCrashLogger(featuresCrashMetadataProviders);
  }
}
