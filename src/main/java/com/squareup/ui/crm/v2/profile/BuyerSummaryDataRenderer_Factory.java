/*
 * Builds BuyerSummaryDataRenderer instances from five providers: resources, clock, locale, money
 * formatter and date formatter. create() wraps the providers in a factory, and get() resolves each
 * provider and forwards the values to newInstance(), which calls the constructor.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Keeps the providers instead of values, so each object is resolved only when get() runs.
 */
public final class BuyerSummaryDataRenderer_Factory implements Factory<BuyerSummaryDataRenderer> {
  private final Provider<Res> resProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<DateFormat> dateFormatterProvider;

  public BuyerSummaryDataRenderer_Factory(Provider<Res> resProvider,
      Provider<Clock> clockProvider, Provider<Locale> localeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<DateFormat> dateFormatterProvider) {
    this.resProvider = resProvider;
    this.clockProvider = clockProvider;
    this.localeProvider = localeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Every call creates a new renderer from freshly resolved dependencies, in the constructor's
   * parameter order.
   */
  @Override public BuyerSummaryDataRenderer get() {
    return newInstance(resProvider.get(), clockProvider.get(), localeProvider.get(), moneyFormatterProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public static BuyerSummaryDataRenderer_Factory create(Provider<Res> resProvider,
      Provider<Clock> clockProvider, Provider<Locale> localeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<DateFormat> dateFormatterProvider) {
    return new BuyerSummaryDataRenderer_Factory(resProvider, clockProvider, localeProvider, moneyFormatterProvider, dateFormatterProvider);
  }

  /**
   * Creates a renderer from values already resolved, bypassing the providers.
   */
  public static BuyerSummaryDataRenderer newInstance(Res res, Clock clock, Locale locale,
      Formatter<Money> moneyFormatter, DateFormat dateFormatter) {
    return new BuyerSummaryDataRenderer(res, clock, locale, moneyFormatter, dateFormatter);
  }
}
