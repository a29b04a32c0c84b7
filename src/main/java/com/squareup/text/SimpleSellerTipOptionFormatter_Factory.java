/*
 * Builds SimpleSellerTipOptionFormatter instances for Dagger from providers of the money and
 * percentage formatters. get fetches both providers on every call and constructs a new formatter
 * each time. The static create wraps the providers, and newInstance builds directly from formatter
 * values.
 */
package com.squareup.text;

import com.squareup.protos.common.Money;
import com.squareup.util.Percentage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleSellerTipOptionFormatter_Factory implements Factory<SimpleSellerTipOptionFormatter> {
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  public SimpleSellerTipOptionFormatter_Factory(Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
  }

  @Override
  public SimpleSellerTipOptionFormatter get() {
    // Provider values are read now, at each call, not when the factory was created.
    return newInstance(moneyFormatterProvider.get(), percentageFormatterProvider.get());
  }

  public static SimpleSellerTipOptionFormatter_Factory create(
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider) {
    return new SimpleSellerTipOptionFormatter_Factory(moneyFormatterProvider, percentageFormatterProvider);
  }

  /**
   * Builds a formatter from values without any providers.
   */
  public static SimpleSellerTipOptionFormatter newInstance(Formatter<Money> moneyFormatter,
      Formatter<Percentage> percentageFormatter) {
    return new SimpleSellerTipOptionFormatter(moneyFormatter, percentageFormatter);
  }
}
