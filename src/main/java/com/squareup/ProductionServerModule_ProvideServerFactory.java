/*
 * Dagger factory for the RedirectingServer-backed Server binding. It keeps providers for the
 * account-status URL holder and the redirect setting. Each get call resolves both providers, in
 * that order, and hands them to the static provideServer. That method calls the module method and
 * rejects a null result with NullPointerException. Unlike the argument-free factories, create
 * builds a new factory every time because each one carries its own providers.
 */
package com.squareup;

import com.squareup.http.Server;
import com.squareup.http.UrlRedirectSetting;
import com.squareup.settings.server.AccountStatusSettingsApiUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionServerModule_ProvideServerFactory implements Factory<Server> {
  private final Provider<AccountStatusSettingsApiUrl> accountStatusSettingsApiUrlProvider;
  private final Provider<UrlRedirectSetting> urlRedirectSettingProvider;

  public ProductionServerModule_ProvideServerFactory(
      Provider<AccountStatusSettingsApiUrl> accountStatusSettingsApiUrlProvider,
      Provider<UrlRedirectSetting> urlRedirectSettingProvider) {
    this.accountStatusSettingsApiUrlProvider = accountStatusSettingsApiUrlProvider;
    this.urlRedirectSettingProvider = urlRedirectSettingProvider;
  }

  @Override
  public Server get() {
    // Both dependencies are fetched on every call, so any change the providers make between calls
    // is picked up by the next Server built.
    return provideServer(accountStatusSettingsApiUrlProvider.get(), urlRedirectSettingProvider.get());
  }

  public static ProductionServerModule_ProvideServerFactory create(
      Provider<AccountStatusSettingsApiUrl> accountStatusSettingsApiUrlProvider,
      Provider<UrlRedirectSetting> urlRedirectSettingProvider) {
    return new ProductionServerModule_ProvideServerFactory(accountStatusSettingsApiUrlProvider, urlRedirectSettingProvider);
  }

  public static Server provideServer(AccountStatusSettingsApiUrl accountStatusSettingsApiUrl,
      UrlRedirectSetting urlRedirectSetting) {
    return Preconditions.checkNotNull(ProductionServerModule.provideServer(accountStatusSettingsApiUrl, urlRedirectSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
