/*
 * Dagger factory that holds fifteen providers and builds a TransactionHistoryDetailPresenter from
 * them. Nothing is resolved when the factory is made: get() takes one value from each provider at
 * that moment and passes them by position to newInstance, which calls the presenter's constructor.
 * create() is the static way to bundle the providers into a factory, and newInstance lets callers
 * build the presenter from values already at hand without any providers.
 */
package com.squareup.ui.activity;

import com.squareup.activity.ExpiryCalculator;
import com.squareup.activity.SelectedTransaction;
import com.squareup.activity.TransactionHistory;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class TransactionHistoryDetailPresenter_Factory implements Factory<TransactionHistoryDetailPresenter> {
  private final Provider<Device> deviceProvider;

  private final Provider<Res> resProvider;

  /**
   * Keyed by the full type Formatter<Money>, so a formatter bound for another type does not
   * satisfy it.
   */
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<BrowserLauncher> browserLauncherProvider;

  /**
   * Supplies the same BillHistoryRunner type that TipSettlementFailedDialogScreen's component
   * exposes.
   */
  private final Provider<BillHistoryRunner> billHistoryRunnerProvider;

  private final Provider<TransactionHistory> transactionHistoryProvider;

  private final Provider<SelectedTransaction> selectedTransactionProvider;

  private final Provider<RefundMonitor> refundMonitorProvider;

  /**
   * The TipMonitor can come from TipMonitor_Factory, which needs only a TenderStatusCache.
   */
  private final Provider<TipMonitor> tipMonitorProvider;

  private final Provider<SettleTipsSectionPresenter> settleTipsPresenterProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<ExpiryCalculator> expiryCalculatorProvider;

  /**
   * Only stores the providers; no get() call happens here, so building the factory does not create
   * any dependency.
   */
  public TransactionHistoryDetailPresenter_Factory(Provider<Device> deviceProvider,
      Provider<Res> resProvider, Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Features> featuresProvider,
      Provider<Flow> flowProvider, Provider<BrowserLauncher> browserLauncherProvider,
      Provider<BillHistoryRunner> billHistoryRunnerProvider,
      Provider<TransactionHistory> transactionHistoryProvider,
      Provider<SelectedTransaction> selectedTransactionProvider,
      Provider<RefundMonitor> refundMonitorProvider, Provider<TipMonitor> tipMonitorProvider,
      Provider<SettleTipsSectionPresenter> settleTipsPresenterProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider) {
    this.deviceProvider = deviceProvider;
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.featuresProvider = featuresProvider;
    this.flowProvider = flowProvider;
    this.browserLauncherProvider = browserLauncherProvider;
    this.billHistoryRunnerProvider = billHistoryRunnerProvider;
    this.transactionHistoryProvider = transactionHistoryProvider;
    this.selectedTransactionProvider = selectedTransactionProvider;
    this.refundMonitorProvider = refundMonitorProvider;
    this.tipMonitorProvider = tipMonitorProvider;
    this.settleTipsPresenterProvider = settleTipsPresenterProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.expiryCalculatorProvider = expiryCalculatorProvider;
  }

  @Override
  public TransactionHistoryDetailPresenter get() {
    // Each call runs get() on all fifteen providers in turn; whether they return shared or new
    // objects depends on each binding's scope, not on this factory.
    return newInstance(deviceProvider.get(), resProvider.get(), moneyFormatterProvider.get(), settingsProvider.get(), featuresProvider.get(), flowProvider.get(), browserLauncherProvider.get(), billHistoryRunnerProvider.get(), transactionHistoryProvider.get(), selectedTransactionProvider.get(), refundMonitorProvider.get(), tipMonitorProvider.get(), settleTipsPresenterProvider.get(), cardReaderHubProvider.get(), expiryCalculatorProvider.get());
  }

  public static TransactionHistoryDetailPresenter_Factory create(
      Provider<Device> deviceProvider, Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Features> featuresProvider,
      Provider<Flow> flowProvider, Provider<BrowserLauncher> browserLauncherProvider,
      Provider<BillHistoryRunner> billHistoryRunnerProvider,
      Provider<TransactionHistory> transactionHistoryProvider,
      Provider<SelectedTransaction> selectedTransactionProvider,
      Provider<RefundMonitor> refundMonitorProvider, Provider<TipMonitor> tipMonitorProvider,
      Provider<SettleTipsSectionPresenter> settleTipsPresenterProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider) {
    // Passes the providers through in the same order the constructor takes them.
    return new TransactionHistoryDetailPresenter_Factory(deviceProvider, resProvider, moneyFormatterProvider, settingsProvider, featuresProvider, flowProvider, browserLauncherProvider, billHistoryRunnerProvider, transactionHistoryProvider, selectedTransactionProvider, refundMonitorProvider, tipMonitorProvider, settleTipsPresenterProvider, cardReaderHubProvider, expiryCalculatorProvider);
  }

  public static TransactionHistoryDetailPresenter newInstance(Device device, Res res,
      Formatter<Money> moneyFormatter, AccountStatusSettings settings, Features features,
      Flow flow, BrowserLauncher browserLauncher, BillHistoryRunner billHistoryRunner,
      TransactionHistory transactionHistory, SelectedTransaction selectedTransaction,
      RefundMonitor refundMonitor, TipMonitor tipMonitor,
      SettleTipsSectionPresenter settleTipsPresenter, CardReaderHub cardReaderHub,
      ExpiryCalculator expiryCalculator) {
    // Arguments follow the presenter constructor's parameter order, which get() in turn follows
    // when reading the providers.
    return new TransactionHistoryDetailPresenter(device, res, moneyFormatter, settings, features, flow, browserLauncher, billHistoryRunner, transactionHistory, selectedTransaction, refundMonitor, tipMonitor, settleTipsPresenter, cardReaderHub, expiryCalculator);
  }
}
