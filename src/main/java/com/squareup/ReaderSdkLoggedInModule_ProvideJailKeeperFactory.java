/*
 * Dagger factory for JailKeeper. Each get() pulls the current AccountStatusSettings from its
 * provider and hands it to the module, which returns a new keeper capturing those settings. A null
 * keeper is rejected.
 */
package com.squareup;

import com.squareup.jailkeeper.JailKeeper;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderSdkLoggedInModule_ProvideJailKeeperFactory implements Factory<JailKeeper> {
  private final Provider<AccountStatusSettings> settingsProvider;

  public ReaderSdkLoggedInModule_ProvideJailKeeperFactory(
      Provider<AccountStatusSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public JailKeeper get() {
    // The settings are resolved here, so a keeper holds whichever instance the provider gave at
    // the moment it was built.
    return provideJailKeeper(settingsProvider.get());
  }

  public static ReaderSdkLoggedInModule_ProvideJailKeeperFactory create(
      Provider<AccountStatusSettings> settingsProvider) {
    return new ReaderSdkLoggedInModule_ProvideJailKeeperFactory(settingsProvider);
  }

  public static JailKeeper provideJailKeeper(AccountStatusSettings settings) {
    // Throws a NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(
        ReaderSdkLoggedInModule.provideJailKeeper(settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
