/*
 * Builds TransactionHistoryListPresenter instances for Dagger from seventeen injected providers.
 * The constructor and the static create only store the providers, so no dependency is created
 * until get() runs. get() then pulls a value from sixteen of them and forwards those values,
 * together with the locale provider itself, to newInstance. newInstance calls the presenter's
 * constructor, so each get() call yields a separate presenter. Callers that already hold resolved
 * values can call newInstance directly.
 */
package com.squareup.ui.activity;

import com.squareup.activity.ExpiryCalculator;
import com.squareup.activity.SelectedTransaction;
import com.squareup.activity.TransactionHistory;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.instantdeposit.InstantDepositAnalytics;
import com.squareup.instantdeposit.InstantDepositRunner;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.DayAndDateFormatter;
import com.squareup.text.Formatter;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Implements Dagger's Factory, whose single method get() is how the injector obtains a presenter.
 * Every field is final and assigned once in the constructor, so the providers a factory uses never
 * change after it is created.
 */
public final class TransactionHistoryListPresenter_Factory implements Factory<TransactionHistoryListPresenter> {
  private final Provider<Device> deviceProvider;

  /**
   * Unlike every other field, this provider is never resolved here. get() passes the provider
   * itself along, so the presenter decides when to read the Locale.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<DayAndDateFormatter> dayAndDateFormatterProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider;

  private final Provider<TransactionHistory> transactionHistoryProvider;

  private final Provider<SelectedTransaction> selectedTransactionProvider;

  private final Provider<ExpiryCalculator> expiryCalculatorProvider;

  private final Provider<InstantDepositRunner> instantDepositRunnerProvider;

  private final Provider<InstantDepositAnalytics> instantDepositAnalyticsProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory creates none of the
   * presenter's dependencies. The parameter order matches create, which forwards its arguments by
   * position.
   */
  public TransactionHistoryListPresenter_Factory(Provider<Device> deviceProvider, Provider<Locale> localeProvider, Provider<DayAndDateFormatter> dayAndDateFormatterProvider, Provider<Formatter<Money>> moneyFormatterProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Features> featuresProvider, Provider<AccountStatusSettings> settingsProvider, Provider<Res> resProvider, Provider<Flow> flowProvider, Provider<EmployeeManagement> employeeManagementProvider, Provider<PermissionGatekeeper> permissionGatekeeperProvider, Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider, Provider<TransactionHistory> transactionHistoryProvider, Provider<SelectedTransaction> selectedTransactionProvider, Provider<ExpiryCalculator> expiryCalculatorProvider, Provider<InstantDepositRunner> instantDepositRunnerProvider, Provider<InstantDepositAnalytics> instantDepositAnalyticsProvider) {
    this.deviceProvider = deviceProvider;
    this.localeProvider = localeProvider;
    this.dayAndDateFormatterProvider = dayAndDateFormatterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.featuresProvider = featuresProvider;
    this.settingsProvider = settingsProvider;
    this.resProvider = resProvider;
    this.flowProvider = flowProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.showFullHistoryPermissionProvider = showFullHistoryPermissionProvider;
    this.transactionHistoryProvider = transactionHistoryProvider;
    this.selectedTransactionProvider = selectedTransactionProvider;
    this.expiryCalculatorProvider = expiryCalculatorProvider;
    this.instantDepositRunnerProvider = instantDepositRunnerProvider;
    this.instantDepositAnalyticsProvider = instantDepositAnalyticsProvider;
  }

  /**
   * Each call resolves sixteen providers in argument order, from device to instant deposit
   * analytics, then builds a fresh presenter. If a provider throws, the call stops before any
   * presenter exists, and the providers later in the list are not called.
   */
  @Override
  public TransactionHistoryListPresenter get() {
    // localeProvider is passed without .get() because newInstance declares a Provider<Locale>
    // parameter. Passing a resolved Locale in that slot would not compile against that signature.
    return newInstance(deviceProvider.get(), localeProvider, dayAndDateFormatterProvider.get(), moneyFormatterProvider.get(), connectivityMonitorProvider.get(), featuresProvider.get(), settingsProvider.get(), resProvider.get(), flowProvider.get(), employeeManagementProvider.get(), permissionGatekeeperProvider.get(), showFullHistoryPermissionProvider.get(), transactionHistoryProvider.get(), selectedTransactionProvider.get(), expiryCalculatorProvider.get(), instantDepositRunnerProvider.get(), instantDepositAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. Like the constructor, it resolves no provider, so
   * dependencies are only requested later, when get() runs on the returned factory.
   */
  public static TransactionHistoryListPresenter_Factory create(Provider<Device> deviceProvider, Provider<Locale> localeProvider, Provider<DayAndDateFormatter> dayAndDateFormatterProvider, Provider<Formatter<Money>> moneyFormatterProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Features> featuresProvider, Provider<AccountStatusSettings> settingsProvider, Provider<Res> resProvider, Provider<Flow> flowProvider, Provider<EmployeeManagement> employeeManagementProvider, Provider<PermissionGatekeeper> permissionGatekeeperProvider, Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider, Provider<TransactionHistory> transactionHistoryProvider, Provider<SelectedTransaction> selectedTransactionProvider, Provider<ExpiryCalculator> expiryCalculatorProvider, Provider<InstantDepositRunner> instantDepositRunnerProvider, Provider<InstantDepositAnalytics> instantDepositAnalyticsProvider) {
    return new TransactionHistoryListPresenter_Factory(deviceProvider, localeProvider, dayAndDateFormatterProvider, moneyFormatterProvider, connectivityMonitorProvider, featuresProvider, settingsProvider, resProvider, flowProvider, employeeManagementProvider, permissionGatekeeperProvider, showFullHistoryPermissionProvider, transactionHistoryProvider, selectedTransactionProvider, expiryCalculatorProvider, instantDepositRunnerProvider, instantDepositAnalyticsProvider);
  }

  /**
   * Builds the presenter from values the caller has already resolved, bypassing the stored
   * providers. get() reaches the constructor only through here, so a change to
   * TransactionHistoryListPresenter's constructor needs matching edits here, in get(), and in the
   * parameter lists of the constructor and create. Only the locale stays a provider, for the same
   * reason as in get().
   */
  public static TransactionHistoryListPresenter newInstance(Device device, Provider<Locale> localeProvider, DayAndDateFormatter dayAndDateFormatter, Formatter<Money> moneyFormatter, ConnectivityMonitor connectivityMonitor, Features features, AccountStatusSettings settings, Res res, Flow flow, EmployeeManagement employeeManagement, PermissionGatekeeper permissionGatekeeper, ShowFullHistoryPermissionController showFullHistoryPermission, TransactionHistory transactionHistory, SelectedTransaction selectedTransaction, ExpiryCalculator expiryCalculator, InstantDepositRunner instantDepositRunner, InstantDepositAnalytics instantDepositAnalytics) {
    return new TransactionHistoryListPresenter(device, localeProvider, dayAndDateFormatter, moneyFormatter, connectivityMonitor, features, settings, res, flow, employeeManagement, permissionGatekeeper, showFullHistoryPermission, transactionHistory, selectedTransaction, expiryCalculator, instantDepositRunner, instantDepositAnalytics);
  }
}
