/*
 * Fills the injectable fields of a ConfigureItemDetailView that already exists, rather than
 * constructing it. injectMembers resolves the scope runner, presenter, price-locale helper and
 * currency code from their providers and assigns them through the static inject methods. It then
 * stores the Locale provider itself, so the view resolves the locale later. The static setters
 * write the view's fields directly, so those fields must be visible from this package.
 */
package com.squareup.configure.item;

import com.squareup.money.PriceLocaleHelper;
import com.squareup.protos.common.CurrencyCode;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class ConfigureItemDetailView_MembersInjector implements MembersInjector<ConfigureItemDetailView> {
  private final Provider<ConfigureItemScopeRunner> scopeRunnerProvider;

  private final Provider<ConfigureItemDetailScreen.Presenter> presenterProvider;

  private final Provider<PriceLocaleHelper> priceLocaleHelperProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<Locale> localeProvider;

  public ConfigureItemDetailView_MembersInjector(
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<ConfigureItemDetailScreen.Presenter> presenterProvider,
      Provider<PriceLocaleHelper> priceLocaleHelperProvider,
      Provider<CurrencyCode> currencyCodeProvider, Provider<Locale> localeProvider) {
    this.scopeRunnerProvider = scopeRunnerProvider;
    this.presenterProvider = presenterProvider;
    this.priceLocaleHelperProvider = priceLocaleHelperProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<ConfigureItemDetailView> create(
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<ConfigureItemDetailScreen.Presenter> presenterProvider,
      Provider<PriceLocaleHelper> priceLocaleHelperProvider,
      Provider<CurrencyCode> currencyCodeProvider, Provider<Locale> localeProvider) {
    return new ConfigureItemDetailView_MembersInjector(scopeRunnerProvider, presenterProvider, priceLocaleHelperProvider, currencyCodeProvider, localeProvider);
  }

  /**
   * Each call asks every provider except localeProvider for a value again, so two views injected
   * by the same injector each receive whatever those providers return on that request.
   */
  @Override
  public void injectMembers(ConfigureItemDetailView instance) {
    injectScopeRunner(instance, scopeRunnerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPriceLocaleHelper(instance, priceLocaleHelperProvider.get());
    injectCurrencyCode(instance, currencyCodeProvider.get());
    // The Provider is stored rather than a Locale, so the view resolves the locale when it reads
    // it instead of at injection time.
    injectLocaleProvider(instance, localeProvider);
  }

  /**
   * Each static inject method sets exactly one field and can be called on its own to set a single
   * dependency. None of them checks for null.
   */
  public static void injectScopeRunner(ConfigureItemDetailView instance,
      ConfigureItemScopeRunner scopeRunner) {
    instance.scopeRunner = scopeRunner;
  }

  public static void injectPresenter(ConfigureItemDetailView instance,
      ConfigureItemDetailScreen.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPriceLocaleHelper(ConfigureItemDetailView instance,
      PriceLocaleHelper priceLocaleHelper) {
    instance.priceLocaleHelper = priceLocaleHelper;
  }

  public static void injectCurrencyCode(ConfigureItemDetailView instance,
      CurrencyCode currencyCode) {
    instance.currencyCode = currencyCode;
  }

  public static void injectLocaleProvider(ConfigureItemDetailView instance,
      Provider<Locale> localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
