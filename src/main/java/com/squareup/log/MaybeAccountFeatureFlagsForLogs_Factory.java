/*
 * Builds MaybeAccountFeatureFlagsForLogs objects for Dagger from a String provider and the server
 * feature flags. get resolves only the Features provider and passes the String provider along as
 * it is.
 */
package com.squareup.log;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaybeAccountFeatureFlagsForLogs_Factory
    implements Factory<MaybeAccountFeatureFlagsForLogs> {
  private final Provider<String> stringProvider;

  private final Provider<Features> featuresProvider;

  public MaybeAccountFeatureFlagsForLogs_Factory(
      Provider<String> stringProvider, Provider<Features> featuresProvider) {
    this.stringProvider = stringProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public MaybeAccountFeatureFlagsForLogs get() {
    // The String provider goes in unresolved, so building the object fetches no String. Only
    // Features is resolved at this point.
    return newInstance(stringProvider, featuresProvider.get());
  }

  public static MaybeAccountFeatureFlagsForLogs_Factory create(
      Provider<String> stringProvider, Provider<Features> featuresProvider) {
    return new MaybeAccountFeatureFlagsForLogs_Factory(stringProvider, featuresProvider);
  }

  public static MaybeAccountFeatureFlagsForLogs newInstance(
      Provider<String> stringProvider, Features features) {
    return new MaybeAccountFeatureFlagsForLogs(stringProvider, features);
  }
}
