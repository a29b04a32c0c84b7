/*
 * Builds RateFormatter instances for Dagger from providers of the resources and the two
 * formatters. get pulls a value from each provider on every call and constructs a new formatter
 * each time. The static create wraps the providers, and newInstance builds a formatter straight
 * from values without going through providers.
 */
package com.squareup.text;

import com.squareup.protos.common.Money;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateFormatter_Factory implements Factory<RateFormatter> {
  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  public RateFormatter_Factory(Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider) {
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
  }

  @Override
  public RateFormatter get() {
    // Provider values are fetched at call time, not when the factory is built.
    return newInstance(resProvider.get(), moneyFormatterProvider.get(), percentageFormatterProvider.get());
  }

  public static RateFormatter_Factory create(Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider) {
    return new RateFormatter_Factory(resProvider, moneyFormatterProvider, percentageFormatterProvider);
  }

  /**
   * Needed because the RateFormatter constructor is package-private.
   */
  public static RateFormatter newInstance(Res res, Formatter<Money> moneyFormatter,
      Formatter<Percentage> percentageFormatter) {
    return new RateFormatter(res, moneyFormatter, percentageFormatter);
  }
}
