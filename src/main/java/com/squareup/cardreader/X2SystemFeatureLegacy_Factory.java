/*
 * Dagger factory for X2SystemFeatureLegacy. create stores the two providers; get asks each
 * provider for a value on every call and passes both to newInstance, which calls the constructor
 * directly.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SystemFeatureNativeInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class X2SystemFeatureLegacy_Factory implements Factory<X2SystemFeatureLegacy> {
  private final Provider<SystemFeatureLegacy> systemFeatureProvider;

  private final Provider<SystemFeatureNativeInterface> systemFeatureNativeProvider;

  public X2SystemFeatureLegacy_Factory(Provider<SystemFeatureLegacy> systemFeatureProvider,
      Provider<SystemFeatureNativeInterface> systemFeatureNativeProvider) {
    this.systemFeatureProvider = systemFeatureProvider;
    this.systemFeatureNativeProvider = systemFeatureNativeProvider;
  }

  @Override
  public X2SystemFeatureLegacy get() {
    // Each call builds a new X2SystemFeatureLegacy; the factory itself caches nothing.
    return newInstance(systemFeatureProvider.get(), systemFeatureNativeProvider.get());
  }

  public static X2SystemFeatureLegacy_Factory create(
      Provider<SystemFeatureLegacy> systemFeatureProvider,
      Provider<SystemFeatureNativeInterface> systemFeatureNativeProvider) {
    return new X2SystemFeatureLegacy_Factory(systemFeatureProvider, systemFeatureNativeProvider);
  }

  /**
   * Static entry point that skips the providers when both dependencies are already at hand.
   */
  public static X2SystemFeatureLegacy newInstance(SystemFeatureLegacy systemFeature,
      SystemFeatureNativeInterface systemFeatureNative) {
    return new X2SystemFeatureLegacy(systemFeature, systemFeatureNative);
  }
}
