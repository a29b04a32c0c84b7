/*
 * Dagger factory for AccountStatusSettings that holds a Provider for each constructor dependency
 * and builds a new instance on each get(). The AccountStatusProvider provider is wrapped with
 * DoubleCheck.lazy, so it is resolved only on first use and then reused by that instance. The
 * response and locale providers are passed through unchanged to be queried per call. The remaining
 * three dependencies are resolved when get() runs. create() builds the factory and newInstance()
 * calls the constructor directly.
 */
package com.squareup.settings.server;

import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.catalogapi.CatalogIntegrationController;
import com.squareup.payment.StoreAndForwardEnabledSetting;
import com.squareup.server.account.status.AccountStatusResponse;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class AccountStatusSettings_Factory implements Factory<AccountStatusSettings> {
  private final Provider<AccountStatusProvider> accountStatusProvider;

  private final Provider<AccountStatusResponse> statusProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CatalogIntegrationController> catalogIntegrationControllerProvider;

  private final Provider<StoreAndForwardEnabledSetting> storeAndForwardEnabledSettingProvider;

  public AccountStatusSettings_Factory(
      Provider<AccountStatusProvider> accountStatusProvider,
      Provider<AccountStatusResponse> statusProvider,
      Provider<Locale> localeProvider,
      Provider<Features> featuresProvider,
      Provider<CatalogIntegrationController> catalogIntegrationControllerProvider,
      Provider<StoreAndForwardEnabledSetting> storeAndForwardEnabledSettingProvider) {
    this.accountStatusProvider = accountStatusProvider;
    this.statusProvider = statusProvider;
    this.localeProvider = localeProvider;
    this.featuresProvider = featuresProvider;
    this.catalogIntegrationControllerProvider = catalogIntegrationControllerProvider;
    this.storeAndForwardEnabledSettingProvider = storeAndForwardEnabledSettingProvider;
  }

  @Override
  public AccountStatusSettings get() {
    // A fresh DoubleCheck wrapper per get() means each AccountStatusSettings instance resolves its
    // own AccountStatusProvider at most once, independently of other instances.
    return newInstance(DoubleCheck.lazy(accountStatusProvider),
        statusProvider,
        localeProvider,
        featuresProvider.get(),
        catalogIntegrationControllerProvider.get(),
        storeAndForwardEnabledSettingProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AccountStatusSettings_Factory create(
      Provider<AccountStatusProvider> accountStatusProvider,
      Provider<AccountStatusResponse> statusProvider,
      Provider<Locale> localeProvider,
      Provider<Features> featuresProvider,
      Provider<CatalogIntegrationController> catalogIntegrationControllerProvider,
      Provider<StoreAndForwardEnabledSetting> storeAndForwardEnabledSettingProvider) {
    return new AccountStatusSettings_Factory(accountStatusProvider,
        statusProvider,
        localeProvider,
        featuresProvider,
        catalogIntegrationControllerProvider,
        storeAndForwardEnabledSettingProvider);
  }

  /**
   * Takes already prepared dependencies, so callers can construct an instance without going
   * through providers.
   */
  public static AccountStatusSettings newInstance(Lazy<AccountStatusProvider> lazyAccountStatus,
      Provider<AccountStatusResponse> status,
      Provider<Locale> localeProvider,
      Features features,
      CatalogIntegrationController catalogIntegrationController,
      StoreAndForwardEnabledSetting storeAndForwardEnabledSetting) {
    return new AccountStatusSettings(lazyAccountStatus,
        status,
        localeProvider,
        features,
        catalogIntegrationController,
        storeAndForwardEnabledSetting);
  }
}
