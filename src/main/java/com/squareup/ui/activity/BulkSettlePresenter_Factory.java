/*
 * Dagger factory for BulkSettlePresenter, holding one provider per constructor argument. Each get
 * call asks every provider for a value and passes them, in constructor order, to newInstance. The
 * static create method and the public constructor build the same factory, while newInstance builds
 * a presenter directly from values already in hand.
 */
package com.squareup.ui.activity;

import com.squareup.permissions.Employees;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds BulkSettlePresenter from six providers, one per constructor argument.
 */
public final class BulkSettlePresenter_Factory implements Factory<BulkSettlePresenter> {
  /**
   * Providers are stored as given and are not called until get, so dependencies are resolved at
   * each get rather than when the factory is built.
   */
  private final Provider<BulkSettleRunner> runnerProvider;

  private final Provider<TendersAwaitingTipLoader> tendersLoaderProvider;

  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Employees> employeesProvider;

  private final Provider<CurrencyCode> currencyProvider;

  public BulkSettlePresenter_Factory(
      Provider<BulkSettleRunner> runnerProvider,
      Provider<TendersAwaitingTipLoader> tendersLoaderProvider,
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Employees> employeesProvider,
      Provider<CurrencyCode> currencyProvider) {
    this.runnerProvider = runnerProvider;
    this.tendersLoaderProvider = tendersLoaderProvider;
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.employeesProvider = employeesProvider;
    this.currencyProvider = currencyProvider;
  }

  /**
   * Each call builds a new presenter; whether one instance is shared depends on the scope that
   * uses this factory.
   */
  @Override
  public BulkSettlePresenter get() {
    return newInstance(
        runnerProvider.get(),
        tendersLoaderProvider.get(),
        resProvider.get(),
        moneyFormatterProvider.get(),
        employeesProvider.get(),
        currencyProvider.get());
  }

  public static BulkSettlePresenter_Factory create(
      Provider<BulkSettleRunner> runnerProvider,
      Provider<TendersAwaitingTipLoader> tendersLoaderProvider,
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Employees> employeesProvider,
      Provider<CurrencyCode> currencyProvider) {
    return new BulkSettlePresenter_Factory(runnerProvider, tendersLoaderProvider, resProvider,
        moneyFormatterProvider, employeesProvider, currencyProvider);
  }

  /**
   * The arguments must follow the presenter's constructor order. That constructor is
   * package-private, and this class reaches it by sharing its package.
   */
  public static BulkSettlePresenter newInstance(BulkSettleRunner runner,
      TendersAwaitingTipLoader tendersLoader, Res res, Formatter<Money> moneyFormatter,
      Employees employees, CurrencyCode currency) {
    return new BulkSettlePresenter(runner, tendersLoader, res, moneyFormatter, employees, currency);
  }
}
