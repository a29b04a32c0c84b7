/*
 * Dagger factory for MerchantKeyManager: get reads AccountStatusSettings from its provider and
 * calls newInstance, which uses the package-private injected constructor, so each call yields a
 * new manager with no cached key.
 */
package com.squareup.payment.offline;

import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantKeyManager_Factory implements Factory<MerchantKeyManager> {
  private final Provider<AccountStatusSettings> settingsProvider;

  public MerchantKeyManager_Factory(Provider<AccountStatusSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MerchantKeyManager get() {
    return newInstance(settingsProvider.get());
  }

  public static MerchantKeyManager_Factory create(Provider<AccountStatusSettings> settingsProvider) {
    return new MerchantKeyManager_Factory(settingsProvider);
  }

  public static MerchantKeyManager newInstance(AccountStatusSettings settings) {
    return new MerchantKeyManager(settings);
  }
}
