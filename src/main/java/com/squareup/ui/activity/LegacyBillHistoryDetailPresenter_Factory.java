/*
 * Builds LegacyBillHistoryDetailPresenter instances from one Provider per constructor argument. On
 * each call, get() asks every provider for a value and passes the values to the constructor in its
 * declared order, so each call yields a new presenter. Any sharing of dependencies depends on the
 * providers, not on this class. create() wraps a set of providers in a factory, and newInstance()
 * calls the constructor directly with values that are already resolved.
 */
package com.squareup.ui.activity;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.ExpiryCalculator;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.text.Formatter;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Providers are stored rather than values, so each dependency is resolved only when get() runs,
 * not when the factory is built.
 */
public final class LegacyBillHistoryDetailPresenter_Factory implements Factory<LegacyBillHistoryDetailPresenter> {
  private final Provider<Flow> flowProvider;
  private final Provider<CurrentBill> currentBillProvider;
  private final Provider<Formatter<Money>> moneyFormatterProvider;
  private final Provider<Res> resProvider;
  private final Provider<AccountStatusSettings> settingsProvider;
  private final Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider;
  private final Provider<Device> deviceProvider;
  private final Provider<SettleTipsSectionPresenter> settleTipsPresenterProvider;
  private final Provider<ExpiryCalculator> expiryCalculatorProvider;
  private final Provider<BillHistoryRunner> billHistoryRunnerProvider;

  /**
   * Each provider is stored unchanged; the parameter order follows the presenter constructor's.
   */
  public LegacyBillHistoryDetailPresenter_Factory(Provider<Flow> flowProvider,
      Provider<CurrentBill> currentBillProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<Device> deviceProvider,
      Provider<SettleTipsSectionPresenter> settleTipsPresenterProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider,
      Provider<BillHistoryRunner> billHistoryRunnerProvider) {
    this.flowProvider = flowProvider;
    this.currentBillProvider = currentBillProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.resProvider = resProvider;
    this.settingsProvider = settingsProvider;
    this.legacyTransactionsHistoryProvider = legacyTransactionsHistoryProvider;
    this.deviceProvider = deviceProvider;
    this.settleTipsPresenterProvider = settleTipsPresenterProvider;
    this.expiryCalculatorProvider = expiryCalculatorProvider;
    this.billHistoryRunnerProvider = billHistoryRunnerProvider;
  }

  @Override
  public LegacyBillHistoryDetailPresenter get() {
    // The values are passed by position, so the order of provider calls here must track the
    // presenter constructor's parameter list. Each provider is queried once per get(), so a
    // provider that creates new objects gives every presenter its own instance.
    return new LegacyBillHistoryDetailPresenter(flowProvider.get(),
        currentBillProvider.get(),
        moneyFormatterProvider.get(),
        resProvider.get(),
        settingsProvider.get(),
        legacyTransactionsHistoryProvider.get(),
        deviceProvider.get(),
        settleTipsPresenterProvider.get(),
        expiryCalculatorProvider.get(),
        billHistoryRunnerProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor, so callers can obtain a factory
   * without using new.
   */
  public static LegacyBillHistoryDetailPresenter_Factory create(
      Provider<Flow> flowProvider,
      Provider<CurrentBill> currentBillProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<Device> deviceProvider,
      Provider<SettleTipsSectionPresenter> settleTipsPresenterProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider,
      Provider<BillHistoryRunner> billHistoryRunnerProvider) {
    return new LegacyBillHistoryDetailPresenter_Factory(flowProvider,
        currentBillProvider,
        moneyFormatterProvider,
        resProvider,
        settingsProvider,
        legacyTransactionsHistoryProvider,
        deviceProvider,
        settleTipsPresenterProvider,
        expiryCalculatorProvider,
        billHistoryRunnerProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, for callers that do not go through
   * providers.
   */
  public static LegacyBillHistoryDetailPresenter newInstance(Flow flow, CurrentBill currentBill,
      Formatter<Money> moneyFormatter, Res res, AccountStatusSettings settings,
      LegacyTransactionsHistory legacyTransactionsHistory, Device device,
      SettleTipsSectionPresenter settleTipsPresenter, ExpiryCalculator expiryCalculator,
      BillHistoryRunner billHistoryRunner) {
    return new LegacyBillHistoryDetailPresenter(flow, currentBill, moneyFormatter, res, settings,
        legacyTransactionsHistory, device, settleTipsPresenter, expiryCalculator,
        billHistoryRunner);
  }
}
