/*
 * Dagger factory that produces RealPayCashWorkflow from a money formatter provider and an
 * analytics provider.
 */
package com.squareup.checkoutflow.cash;

import com.squareup.analytics.Analytics;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPayCashWorkflow_Factory implements Factory<RealPayCashWorkflow> {
  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<Analytics> analyticsProvider;

  public RealPayCashWorkflow_Factory(Provider<Formatter<Money>> formatterProvider,
      Provider<Analytics> analyticsProvider) {
    this.formatterProvider = formatterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves both providers afresh on every call and constructs a new workflow; nothing is cached.
   */
  @Override public RealPayCashWorkflow get() {
    return newInstance(formatterProvider.get(), analyticsProvider.get());
  }

  public static RealPayCashWorkflow_Factory create(Provider<Formatter<Money>> formatterProvider,
      Provider<Analytics> analyticsProvider) {
    return new RealPayCashWorkflow_Factory(formatterProvider, analyticsProvider);
  }

  /**
   * Constructs the workflow directly from resolved values in the constructor's order, formatter
   * first and then analytics. get uses it, and callers that already hold the dependencies can too.
   */
  public static RealPayCashWorkflow newInstance(Formatter<Money> formatter,
      Analytics analytics) {
    return new RealPayCashWorkflow(formatter, analytics);
  }
}
