/*
 * Provides the ForMoney DigitsKeyListener. get() resolves the currency code and locale from their
 * providers and forwards them to CurrencyMoneyModule through the static method of the same name.
 * That method turns a null result into a NullPointerException carrying the shown message. create()
 * only wraps the two providers.
 */
package com.squareup.money;

import android.text.method.DigitsKeyListener;

import com.squareup.protos.common.CurrencyCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactory implements Factory<DigitsKeyListener> {
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<Locale> localeProvider;

  public CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactory(
      Provider<CurrencyCode> currencyCodeProvider, Provider<Locale> localeProvider) {
    this.currencyCodeProvider = currencyCodeProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DigitsKeyListener get() {
    // Both values are resolved anew on every call, so each get() builds a listener for the current
    // currency and locale.
    return provideMoneyDigitsKeyListener(currencyCodeProvider.get(), localeProvider.get());
  }

  public static CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactory create(
      Provider<CurrencyCode> currencyCodeProvider, Provider<Locale> localeProvider) {
    return new CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactory(currencyCodeProvider, localeProvider);
  }

  public static DigitsKeyListener provideMoneyDigitsKeyListener(CurrencyCode currencyCode,
      Locale locale) {
    return Preconditions.checkNotNull(CurrencyMoneyModule.provideMoneyDigitsKeyListener(currencyCode, locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
