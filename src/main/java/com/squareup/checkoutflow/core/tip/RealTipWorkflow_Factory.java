/*
 * Dagger factory for RealTipWorkflow that keeps one Provider per constructor dependency: currency
 * code, money locale helper, analytics and buyer action bar text creator. get() resolves all four
 * and hands them to newInstance, which calls the RealTipWorkflow constructor directly. create()
 * wraps a set of providers in a new factory.
 */
package com.squareup.checkoutflow.core.tip;

import com.squareup.analytics.Analytics;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTipWorkflow_Factory implements Factory<RealTipWorkflow> {
  /**
   * The currency code comes through a provider like the other dependencies, so its value is read
   * when get() runs, not when this factory is built.
   */
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider;

  public RealTipWorkflow_Factory(Provider<CurrencyCode> currencyCodeProvider,
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider) {
    this.currencyCodeProvider = currencyCodeProvider;
    this.moneyLocaleHelperProvider = moneyLocaleHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.buyerActionBarTextCreatorProvider = buyerActionBarTextCreatorProvider;
  }

  @Override
  public RealTipWorkflow get() {
    // Every get() yields a new RealTipWorkflow, and the four providers are each called once per
    // call, left to right. Whether the dependencies themselves are shared depends on how their
    // providers are bound.
    return newInstance(currencyCodeProvider.get(), moneyLocaleHelperProvider.get(), analyticsProvider.get(), buyerActionBarTextCreatorProvider.get());
  }

  public static RealTipWorkflow_Factory create(Provider<CurrencyCode> currencyCodeProvider,
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider) {
    return new RealTipWorkflow_Factory(currencyCodeProvider, moneyLocaleHelperProvider, analyticsProvider, buyerActionBarTextCreatorProvider);
  }

  public static RealTipWorkflow newInstance(CurrencyCode currencyCode,
      MoneyLocaleHelper moneyLocaleHelper, Analytics analytics,
      BuyerActionBarTextCreator buyerActionBarTextCreator) {
    return new RealTipWorkflow(currencyCode, moneyLocaleHelper, analytics, buyerActionBarTextCreator);
  }
}
