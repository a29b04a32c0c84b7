/*
 * Makes NfcStateFactory objects for Dagger from a single AccountStatusSettings provider. The
 * constructor and create() only store that provider. Each get() resolves the settings and passes
 * them to newInstance, which calls the constructor.
 */
package com.squareup.tenderpayment;

import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcStateFactory_Factory implements Factory<NfcStateFactory> {
  private final Provider<AccountStatusSettings> settingsProvider;

  public NfcStateFactory_Factory(Provider<AccountStatusSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NfcStateFactory get() {
    return newInstance(settingsProvider.get());
  }

  public static NfcStateFactory_Factory create(Provider<AccountStatusSettings> settingsProvider) {
    return new NfcStateFactory_Factory(settingsProvider);
  }

  public static NfcStateFactory newInstance(AccountStatusSettings settings) {
    return new NfcStateFactory(settings);
  }
}
