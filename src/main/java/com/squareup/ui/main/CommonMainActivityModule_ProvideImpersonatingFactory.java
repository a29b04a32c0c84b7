/*
 * Reads the impersonation flag from the AccountStatusSettings provider on every get(), boxing the
 * boolean for Factory<Boolean>.
 */
package com.squareup.ui.main;

import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonMainActivityModule_ProvideImpersonatingFactory implements Factory<Boolean> {
  private final Provider<AccountStatusSettings> settingsProvider;

  public CommonMainActivityModule_ProvideImpersonatingFactory(
      Provider<AccountStatusSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Boolean get() {
    return provideImpersonating(settingsProvider.get());
  }

  public static CommonMainActivityModule_ProvideImpersonatingFactory create(
      Provider<AccountStatusSettings> settingsProvider) {
    return new CommonMainActivityModule_ProvideImpersonatingFactory(settingsProvider);
  }

  /**
   * No null check is needed because the module method returns a primitive boolean, which cannot be
   * null.
   */
  public static boolean provideImpersonating(AccountStatusSettings accountStatusSettings) {
    return CommonMainActivityModule.provideImpersonating(accountStatusSettings);
  }
}
