/*
 * Provides the ForMoney MoneyDigitsKeyListenerFactory. get() resolves the currency code and locale
 * and passes them to CurrencyMoneyModule, which returns a lambda that builds listeners with extra
 * allowed characters. The static helper rejects a null result with a NullPointerException carrying
 * the shown message.
 */
package com.squareup.money;

import com.squareup.protos.common.CurrencyCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactoryFactory implements Factory<MoneyDigitsKeyListenerFactory> {
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<Locale> localeProvider;

  public CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactoryFactory(
      Provider<CurrencyCode> currencyCodeProvider, Provider<Locale> localeProvider) {
    this.currencyCodeProvider = currencyCodeProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public MoneyDigitsKeyListenerFactory get() {
    return provideMoneyDigitsKeyListenerFactory(currencyCodeProvider.get(), localeProvider.get());
  }

  public static CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactoryFactory create(
      Provider<CurrencyCode> currencyCodeProvider, Provider<Locale> localeProvider) {
    return new CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactoryFactory(currencyCodeProvider, localeProvider);
  }

  public static MoneyDigitsKeyListenerFactory provideMoneyDigitsKeyListenerFactory(
      CurrencyCode currencyCode, Locale locale) {
    // The returned lambda keeps the currency and locale resolved here. A later locale change
    // reaches callers only through a new get().
    return Preconditions.checkNotNull(CurrencyMoneyModule.provideMoneyDigitsKeyListenerFactory(currencyCode, locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
