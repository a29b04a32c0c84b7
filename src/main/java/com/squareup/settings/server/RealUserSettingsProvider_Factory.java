/*
 * Supplies Dagger with RealUserSettingsProvider instances from providers for the logged-in status
 * source and the account status settings. get() resolves both providers at call time and routes
 * through the static newInstance(), which callers can also use directly with dependencies they
 * already hold. create() wraps the providers without resolving anything.
 */
package com.squareup.settings.server;

import com.squareup.account.LoggedInStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealUserSettingsProvider_Factory implements Factory<RealUserSettingsProvider> {
  private final Provider<LoggedInStatusProvider> loggedInStatusProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  public RealUserSettingsProvider_Factory(
      Provider<LoggedInStatusProvider> loggedInStatusProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    this.loggedInStatusProvider = loggedInStatusProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
  }

  @Override
  public RealUserSettingsProvider get() {
    // Each call resolves both providers again and constructs a fresh object; no instance is cached
    // here.
    return newInstance(loggedInStatusProvider.get(), accountStatusSettingsProvider.get());
  }

  public static RealUserSettingsProvider_Factory create(
      Provider<LoggedInStatusProvider> loggedInStatusProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    return new RealUserSettingsProvider_Factory(loggedInStatusProvider, accountStatusSettingsProvider);
  }

  public static RealUserSettingsProvider newInstance(
      LoggedInStatusProvider loggedInStatusProvider,
      AccountStatusSettings accountStatusSettings) {
    return new RealUserSettingsProvider(loggedInStatusProvider, accountStatusSettings);
  }
}
