/*
 * Builds a RealSeparateTenderV2Workflow for Dagger from four dependencies, each taken from its own
 * injected provider: Analytics, a CurrencyCode, a Money formatter and a MoneyLocaleHelper. get()
 * reads all four and hands them to newInstance, which passes them on to the workflow constructor
 * in the same order.
 */
package com.squareup.checkoutflow.separatetender;

import com.squareup.analytics.Analytics;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSeparateTenderV2Workflow_Factory implements Factory<RealSeparateTenderV2Workflow> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Read through a provider, so the currency code comes from the value the provider gives at the
   * time get() is called, not when this factory is made.
   */
  private final Provider<CurrencyCode> codeProvider;

  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<MoneyLocaleHelper> helperProvider;

  public RealSeparateTenderV2Workflow_Factory(Provider<Analytics> analyticsProvider,
      Provider<CurrencyCode> codeProvider, Provider<Formatter<Money>> formatterProvider,
      Provider<MoneyLocaleHelper> helperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.codeProvider = codeProvider;
    this.formatterProvider = formatterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public RealSeparateTenderV2Workflow get() {
    // Reads the four providers in the order analytics, currency code, formatter, helper, and
    // builds a new workflow on each call.
    return newInstance(analyticsProvider.get(), codeProvider.get(), formatterProvider.get(), helperProvider.get());
  }

  public static RealSeparateTenderV2Workflow_Factory create(Provider<Analytics> analyticsProvider,
      Provider<CurrencyCode> codeProvider, Provider<Formatter<Money>> formatterProvider,
      Provider<MoneyLocaleHelper> helperProvider) {
    return new RealSeparateTenderV2Workflow_Factory(analyticsProvider, codeProvider, formatterProvider, helperProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies; the parameter order must stay
   * the same as the workflow constructor's.
   */
  public static RealSeparateTenderV2Workflow newInstance(Analytics analytics, CurrencyCode code,
      Formatter<Money> formatter, MoneyLocaleHelper helper) {
    return new RealSeparateTenderV2Workflow(analytics, code, formatter, helper);
  }
}
