/*
 * Builds FeatureFlagFeatures for a Dagger graph. create stores five providers, and each get() call
 * builds a new instance through newInstance. The status response provider is passed on unresolved
 * so the response is read later. The account status provider is wrapped in DoubleCheck.lazy, so it
 * is resolved at most once per instance and only on first use. The device, flag and vertical are
 * resolved immediately.
 */
package com.squareup.settings.server;

import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.util.Device;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagFeatures_Factory
    implements Factory<FeatureFlagFeatures> {
  private final Provider<AccountStatusResponse> statusResponseProvider;

  private final Provider<AccountStatusProvider> accountStatusProviderProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Boolean> flagProvider;

  private final Provider<FeatureServiceVertical> verticalProvider;

  public FeatureFlagFeatures_Factory(
      Provider<AccountStatusResponse> statusResponseProvider,
      Provider<AccountStatusProvider> accountStatusProviderProvider,
      Provider<Device> deviceProvider,
      Provider<Boolean> flagProvider,
      Provider<FeatureServiceVertical> verticalProvider) {
    this.statusResponseProvider = statusResponseProvider;
    this.accountStatusProviderProvider = accountStatusProviderProvider;
    this.deviceProvider = deviceProvider;
    this.flagProvider = flagProvider;
    this.verticalProvider = verticalProvider;
  }

  @Override
  public FeatureFlagFeatures get() {
    // Argument order must match the FeatureFlagFeatures constructor: provider, lazy, device, flag,
    // vertical. The Boolean from flagProvider.get() is unboxed into the boolean parameter.
    return newInstance(
        statusResponseProvider,
        DoubleCheck.lazy(accountStatusProviderProvider),
        deviceProvider.get(),
        flagProvider.get(),
        verticalProvider.get());
  }

  public static FeatureFlagFeatures_Factory create(
      Provider<AccountStatusResponse> statusResponseProvider,
      Provider<AccountStatusProvider> accountStatusProviderProvider,
      Provider<Device> deviceProvider,
      Provider<Boolean> flagProvider,
      Provider<FeatureServiceVertical> verticalProvider) {
    return new FeatureFlagFeatures_Factory(
        statusResponseProvider,
        accountStatusProviderProvider,
        deviceProvider,
        flagProvider,
        verticalProvider
    );
  }

  /**
   * Takes resolved device, flag and vertical values but leaves the status response as a Provider
   * and the account status as a Lazy, so callers control when those two are fetched.
   */
  public static FeatureFlagFeatures newInstance(
      Provider<AccountStatusResponse> statusResponseProvider1,
      Lazy<AccountStatusProvider> accountStatusProviderProvider1,
      Device deviceProvider,
      boolean flagProvider,
      FeatureServiceVertical verticalProvider) {
    return new FeatureFlagFeatures(
        statusResponseProvider1,
        accountStatusProviderProvider1,
        deviceProvider,
        flagProvider,
        verticalProvider);
  }
}
