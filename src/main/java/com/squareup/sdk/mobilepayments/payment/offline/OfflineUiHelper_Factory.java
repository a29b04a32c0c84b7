/*
 * Builds an OfflineUiHelper from a seller Locale and a MoneyFormatter. get() asks each provider
 * for a value and passes both to newInstance, which calls the constructor. create() wraps the
 * given providers in a factory, and newInstance can be called directly when both values are
 * already at hand.
 */
package com.squareup.sdk.mobilepayments.payment.offline;

import com.squareup.money.MoneyFormatter;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class OfflineUiHelper_Factory implements Factory<OfflineUiHelper> {
  private final Provider<Locale> sellerLocaleProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OfflineUiHelper_Factory(Provider<Locale> sellerLocaleProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.sellerLocaleProvider = sellerLocaleProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public OfflineUiHelper get() {
    // Providers are asked in argument order, seller locale first. Nothing is cached, so two get()
    // calls yield two separate helpers.
    return newInstance(sellerLocaleProvider.get(), moneyFormatterProvider.get());
  }

  public static OfflineUiHelper_Factory create(Provider<Locale> sellerLocaleProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OfflineUiHelper_Factory(sellerLocaleProvider, moneyFormatterProvider);
  }

  public static OfflineUiHelper newInstance(Locale sellerLocale, MoneyFormatter moneyFormatter) {
    return new OfflineUiHelper(sellerLocale, moneyFormatter);
  }
}
