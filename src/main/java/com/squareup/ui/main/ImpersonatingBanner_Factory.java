/*
 * Dagger factory that resolves the account status settings and the @Impersonating Boolean on each
 * get() and builds a new ImpersonatingBanner from them.
 */
package com.squareup.ui.main;

import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpersonatingBanner_Factory implements Factory<ImpersonatingBanner> {
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  /**
   * Holds a boxed Boolean. get() unboxes it into the primitive constructor parameter, so a null
   * from this provider throws NullPointerException.
   */
  private final Provider<Boolean> isImpersonatingProvider;

  public ImpersonatingBanner_Factory(Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Boolean> isImpersonatingProvider) {
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.isImpersonatingProvider = isImpersonatingProvider;
  }

  @Override
  public ImpersonatingBanner get() {
    return newInstance(accountStatusSettingsProvider.get(), isImpersonatingProvider.get());
  }

  public static ImpersonatingBanner_Factory create(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Boolean> isImpersonatingProvider) {
    return new ImpersonatingBanner_Factory(accountStatusSettingsProvider, isImpersonatingProvider);
  }

  /**
   * Static construction path used by get(); callers that already hold plain values can build a
   * banner without providers.
   */
  public static ImpersonatingBanner newInstance(AccountStatusSettings accountStatusSettings,
      boolean isImpersonating) {
    return new ImpersonatingBanner(accountStatusSettings, isImpersonating);
  }
}
