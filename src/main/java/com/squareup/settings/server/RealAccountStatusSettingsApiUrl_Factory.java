/*
 * Dagger factory that builds a RealAccountStatusSettingsApiUrl from a provider of the account
 * status response. get() makes a fresh instance on every call and caches none.
 */
package com.squareup.settings.server;

import com.squareup.server.account.status.AccountStatusResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealAccountStatusSettingsApiUrl_Factory
    implements Factory<RealAccountStatusSettingsApiUrl> {
  private final Provider<AccountStatusResponse> accountStatusResponseProvider;

  public RealAccountStatusSettingsApiUrl_Factory(
      Provider<AccountStatusResponse> accountStatusResponseProvider) {
    this.accountStatusResponseProvider = accountStatusResponseProvider;
  }

  @Override
  public RealAccountStatusSettingsApiUrl get() {
    return newInstance(accountStatusResponseProvider);
  }

  public static RealAccountStatusSettingsApiUrl_Factory create(
      Provider<AccountStatusResponse> accountStatusResponseProvider) {
    return new RealAccountStatusSettingsApiUrl_Factory(accountStatusResponseProvider);
  }

  /**
   * Passes the Provider itself rather than calling get(), so the new object looks the response up
   * whenever it asks, not once at construction.
   */
  public static RealAccountStatusSettingsApiUrl newInstance(
      Provider<AccountStatusResponse> accountStatusResponseProvider) {
    return new RealAccountStatusSettingsApiUrl(accountStatusResponseProvider);
  }
}
