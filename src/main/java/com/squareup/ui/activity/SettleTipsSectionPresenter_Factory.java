/*
 * Builds SettleTipsSectionPresenter instances for Dagger's Factory contract from seventeen
 * dependency providers. The constructor and the static create method only store the providers, so
 * no dependency is resolved until get() is called. Each get() call asks every provider for one
 * value and hands the results to newInstance, which passes them straight to the presenter
 * constructor. The argument order in get(), create, newInstance and the presenter constructor must
 * match parameter by parameter.
 */
package com.squareup.ui.activity;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.ExpiryCalculator;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SelectedTransaction;
import com.squareup.activity.TransactionHistory;
import com.squareup.analytics.Analytics;
import com.squareup.papersignature.TenderTipSettler;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Holds one Provider per presenter constructor argument and no other state, so a single factory
 * can serve any number of get() calls.
 */
public final class SettleTipsSectionPresenter_Factory implements Factory<SettleTipsSectionPresenter> {
  /**
   * Each provider field is assigned once in the constructor and only read in get().
   */
  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<TenderTipSettler> tenderSettlerProvider;

  private final Provider<ExpiryCalculator> expiryCalculatorProvider;

  private final Provider<TransactionHistory> transactionHistoryProvider;

  private final Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider;

  private final Provider<SettleTipConnectivityUtils> settleTipConnectivityUtilsProvider;

  private final Provider<SelectedTransaction> selectedTransactionProvider;

  private final Provider<CurrentBill> currentBillProvider;

  /**
   * The currency code comes through a provider like every other dependency, so its value is
   * fetched again on each get().
   */
  private final Provider<CurrencyCode> currencyProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<EmployeeManagementSettings> employeeManagementSettingsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<BillHistoryRunner> billHistoryRunnerProvider;

  /**
   * Stores the providers without calling them, so a provider that throws or returns null is only
   * noticed later, inside get().
   */
  public SettleTipsSectionPresenter_Factory(Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider, Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<TenderTipSettler> tenderSettlerProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider,
      Provider<TransactionHistory> transactionHistoryProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<SettleTipConnectivityUtils> settleTipConnectivityUtilsProvider,
      Provider<SelectedTransaction> selectedTransactionProvider,
      Provider<CurrentBill> currentBillProvider, Provider<CurrencyCode> currencyProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider, Provider<Flow> flowProvider,
      Provider<BillHistoryRunner> billHistoryRunnerProvider) {
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.tenderSettlerProvider = tenderSettlerProvider;
    this.expiryCalculatorProvider = expiryCalculatorProvider;
    this.transactionHistoryProvider = transactionHistoryProvider;
    this.legacyTransactionsHistoryProvider = legacyTransactionsHistoryProvider;
    this.settleTipConnectivityUtilsProvider = settleTipConnectivityUtilsProvider;
    this.selectedTransactionProvider = selectedTransactionProvider;
    this.currentBillProvider = currentBillProvider;
    this.currencyProvider = currencyProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.employeeManagementSettingsProvider = employeeManagementSettingsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.flowProvider = flowProvider;
    this.billHistoryRunnerProvider = billHistoryRunnerProvider;
  }

  @Override
  public SettleTipsSectionPresenter get() {
    // Java evaluates these arguments left to right, so the providers run in this order on each
    // call, and each presenter receives whatever instance its provider supplies, new or shared.
    return newInstance(featuresProvider.get(), analyticsProvider.get(), resProvider.get(),
        moneyFormatterProvider.get(), tenderSettlerProvider.get(), expiryCalculatorProvider.get(),
        transactionHistoryProvider.get(), legacyTransactionsHistoryProvider.get(), settleTipConnectivityUtilsProvider.get(), selectedTransactionProvider.get(), currentBillProvider.get(), currencyProvider.get(), permissionGatekeeperProvider.get(), employeeManagementSettingsProvider.get(), employeeManagementProvider.get(), flowProvider.get(), billHistoryRunnerProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory; it gives the same result as
   * calling the constructor with the same arguments in the same order.
   */
  public static SettleTipsSectionPresenter_Factory create(Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider, Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<TenderTipSettler> tenderSettlerProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider,
      Provider<TransactionHistory> transactionHistoryProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<SettleTipConnectivityUtils> settleTipConnectivityUtilsProvider,
      Provider<SelectedTransaction> selectedTransactionProvider,
      Provider<CurrentBill> currentBillProvider, Provider<CurrencyCode> currencyProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider, Provider<Flow> flowProvider,
      Provider<BillHistoryRunner> billHistoryRunnerProvider) {
    return new SettleTipsSectionPresenter_Factory(featuresProvider, analyticsProvider, resProvider, moneyFormatterProvider, tenderSettlerProvider, expiryCalculatorProvider, transactionHistoryProvider, legacyTransactionsHistoryProvider, settleTipConnectivityUtilsProvider, selectedTransactionProvider, currentBillProvider, currencyProvider, permissionGatekeeperProvider, employeeManagementSettingsProvider, employeeManagementProvider, flowProvider, billHistoryRunnerProvider);
  }

  /**
   * Builds a presenter from values that are already resolved and skips the providers, for callers
   * that hold the dependencies directly.
   */
  public static SettleTipsSectionPresenter newInstance(Features features, Analytics analytics,
      Res res, Formatter<Money> moneyFormatter, TenderTipSettler tenderSettler,
      ExpiryCalculator expiryCalculator, TransactionHistory transactionHistory,
      LegacyTransactionsHistory legacyTransactionsHistory,
      SettleTipConnectivityUtils settleTipConnectivityUtils,
      SelectedTransaction selectedTransaction, CurrentBill currentBill, CurrencyCode currency,
      PermissionGatekeeper permissionGatekeeper, EmployeeManagementSettings employeeManagementSettings,
      EmployeeManagement employeeManagement, Flow flow, BillHistoryRunner billHistoryRunner) {
    // Arguments are passed on unchanged and in declaration order, so adding or reordering a
    // presenter constructor parameter needs matching edits here, in get(), in create and in the
    // constructor above.
    return new SettleTipsSectionPresenter(features, analytics, res, moneyFormatter, tenderSettler, expiryCalculator, transactionHistory, legacyTransactionsHistory, settleTipConnectivityUtils, selectedTransaction, currentBill, currency, permissionGatekeeper, employeeManagementSettings, employeeManagement, flow, billHistoryRunner);
  }
}
