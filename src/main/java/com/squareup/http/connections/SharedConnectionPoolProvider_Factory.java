/*
 * Dagger factory that builds a SharedConnectionPoolProvider from a ConnectionFeatureFlagProvider,
 * resolved through the stored Provider each time get runs and then handed to newInstance.
 */
package com.squareup.http.connections;

import com.squareup.http.ConnectionFeatureFlagProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedConnectionPoolProvider_Factory implements Factory<SharedConnectionPoolProvider> {
  private final Provider<ConnectionFeatureFlagProvider> flagsProvider;

  public SharedConnectionPoolProvider_Factory(
      Provider<ConnectionFeatureFlagProvider> flagsProvider) {
    this.flagsProvider = flagsProvider;
  }

  @Override
  public SharedConnectionPoolProvider get() {
    // The flags provider is queried on every call and no instance is kept here, so each result is
    // built from whatever flags that provider yields at that moment.
    return newInstance(flagsProvider.get());
  }

  public static SharedConnectionPoolProvider_Factory create(
      Provider<ConnectionFeatureFlagProvider> flagsProvider) {
    return new SharedConnectionPoolProvider_Factory(flagsProvider);
  }

  public static SharedConnectionPoolProvider newInstance(ConnectionFeatureFlagProvider flags) {
    return new SharedConnectionPoolProvider(flags);
  }
}
