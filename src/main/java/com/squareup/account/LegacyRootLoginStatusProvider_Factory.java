package com.squareup.account;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: get() builds a new LegacyRootLoginStatusProvider from the logged-in status
 * provider it holds.
 */
public final class LegacyRootLoginStatusProvider_Factory
    implements Factory<LegacyRootLoginStatusProvider> {
  private final Provider<LoggedInStatusProvider> loggedInStatusProviderProvider;

  public LegacyRootLoginStatusProvider_Factory(
      Provider<LoggedInStatusProvider> loggedInStatusProviderProvider) {
    this.loggedInStatusProviderProvider = loggedInStatusProviderProvider;
  }

  @Override
  public LegacyRootLoginStatusProvider get() {
    return newInstance(loggedInStatusProviderProvider.get());
  }

  public static LegacyRootLoginStatusProvider_Factory create(
      Provider<LoggedInStatusProvider> loggedInStatusProviderProvider) {
    return new LegacyRootLoginStatusProvider_Factory(loggedInStatusProviderProvider);
  }

  public static LegacyRootLoginStatusProvider newInstance(
      LoggedInStatusProvider loggedInStatusProvider) {
    return new LegacyRootLoginStatusProvider(loggedInStatusProvider);
  }
}
