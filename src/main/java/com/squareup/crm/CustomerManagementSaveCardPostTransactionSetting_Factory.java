/*
 * Dagger factory for CustomerManagementSaveCardPostTransactionSetting, built the same way as the
 * other setting factories here. get() unwraps the features, account settings and preference
 * providers but keeps the account-status Provider, which the setting queries on each
 * device-profile read. create only stores the providers; nothing is built until get() runs.
 */
package com.squareup.crm;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerManagementSaveCardPostTransactionSetting_Factory
    implements Factory<CustomerManagementSaveCardPostTransactionSetting> {
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusResponse> accountStatusProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Preference<Boolean>> settingEnabledProvider;

  public CustomerManagementSaveCardPostTransactionSetting_Factory(
      Provider<Features> featuresProvider, Provider<AccountStatusResponse> accountStatusProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Preference<Boolean>> settingEnabledProvider) {
    this.featuresProvider = featuresProvider;
    this.accountStatusProvider = accountStatusProvider;
    this.settingsProvider = settingsProvider;
    this.settingEnabledProvider = settingEnabledProvider;
  }

  /**
   * Builds a new setting on every call, and no instance is cached here.
   */
  @Override
  public CustomerManagementSaveCardPostTransactionSetting get() {
    // The argument order must match the constructor: features, account-status provider, settings,
    // preference.
    return newInstance(featuresProvider.get(), accountStatusProvider, settingsProvider.get(), settingEnabledProvider.get());
  }

  public static CustomerManagementSaveCardPostTransactionSetting_Factory create(
      Provider<Features> featuresProvider, Provider<AccountStatusResponse> accountStatusProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Preference<Boolean>> settingEnabledProvider) {
    return new CustomerManagementSaveCardPostTransactionSetting_Factory(featuresProvider, accountStatusProvider, settingsProvider, settingEnabledProvider);
  }

  /**
   * Static, so callers can build the setting from values they have already resolved, without
   * creating a factory.
   */
  public static CustomerManagementSaveCardPostTransactionSetting newInstance(Features features,
      Provider<AccountStatusResponse> accountStatusProvider, AccountStatusSettings settings,
      Preference<Boolean> settingEnabled) {
    return new CustomerManagementSaveCardPostTransactionSetting(features, accountStatusProvider, settings, settingEnabled);
  }
}
