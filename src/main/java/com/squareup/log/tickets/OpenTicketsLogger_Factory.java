/*
 * A Dagger factory that builds OpenTicketsLogger from providers of its four dependencies:
 * Analytics, Clock, the Money formatter and the CurrencyCode. get resolves every provider and
 * constructs a new logger each time. The static create and newInstance methods serve callers that
 * already hold either the providers or the resolved values.
 */
package com.squareup.log.tickets;

import com.squareup.analytics.Analytics;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTicketsLogger_Factory implements Factory<OpenTicketsLogger> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Clock> clockProvider;

  /**
   * A provider of the formatter that the logger uses to turn merge totals into display strings.
   */
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  /**
   * A provider of the currency in which the logger's zero amounts for merge totals are created.
   */
  private final Provider<CurrencyCode> currencyCodeProvider;

  public OpenTicketsLogger_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<Clock> clockProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  /**
   * Calls each provider once per call, in constructor order, and returns a new logger. As a
   * result, each logger gets its own timer state.
   */
  @Override
  public OpenTicketsLogger get() {
    return newInstance(
        analyticsProvider.get(),
        clockProvider.get(),
        moneyFormatterProvider.get(),
        currencyCodeProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get runs.
   */
  public static OpenTicketsLogger_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<Clock> clockProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    return new OpenTicketsLogger_Factory(
        analyticsProvider, clockProvider, moneyFormatterProvider, currencyCodeProvider);
  }

  /**
   * Constructs a logger directly from resolved values, bypassing the providers.
   */
  public static OpenTicketsLogger newInstance(
      Analytics analytics,
      Clock clock,
      Formatter<Money> moneyFormatter,
      CurrencyCode currencyCode) {
    return new OpenTicketsLogger(analytics, clock, moneyFormatter, currencyCode);
  }
}
