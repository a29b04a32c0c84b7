/*
 * Dagger factory for CustomerManagementUseCardOnFileSetting. It takes three providers, one fewer
 * than the other setting factories, because this setting's default does not need account settings.
 * get() unwraps features and the preference but passes the account-status Provider through for the
 * setting's repeated lookups. newInstance reaches the package-private class's protected
 * constructor from within the same package.
 */
package com.squareup.crm;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory is public even though the setting class it builds is package-private.
 */
public final class CustomerManagementUseCardOnFileSetting_Factory
    implements Factory<CustomerManagementUseCardOnFileSetting> {
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusResponse> accountStatusProvider;

  private final Provider<Preference<Boolean>> settingEnabledProvider;

  public CustomerManagementUseCardOnFileSetting_Factory(Provider<Features> featuresProvider,
      Provider<AccountStatusResponse> accountStatusProvider,
      Provider<Preference<Boolean>> settingEnabledProvider) {
    this.featuresProvider = featuresProvider;
    this.accountStatusProvider = accountStatusProvider;
    this.settingEnabledProvider = settingEnabledProvider;
  }

  @Override
  public CustomerManagementUseCardOnFileSetting get() {
    // accountStatusProvider is passed as a Provider so the setting reads a current response each
    // time.
    return newInstance(featuresProvider.get(), accountStatusProvider, settingEnabledProvider.get());
  }

  public static CustomerManagementUseCardOnFileSetting_Factory create(
      Provider<Features> featuresProvider, Provider<AccountStatusResponse> accountStatusProvider,
      Provider<Preference<Boolean>> settingEnabledProvider) {
    return new CustomerManagementUseCardOnFileSetting_Factory(featuresProvider, accountStatusProvider, settingEnabledProvider);
  }

  public static CustomerManagementUseCardOnFileSetting newInstance(Features features,
      Provider<AccountStatusResponse> accountStatusProvider, Preference<Boolean> settingEnabled) {
    return new CustomerManagementUseCardOnFileSetting(features, accountStatusProvider, settingEnabled);
  }
}
