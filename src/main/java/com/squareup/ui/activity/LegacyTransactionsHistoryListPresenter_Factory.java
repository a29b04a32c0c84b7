/*
 * Builds LegacyTransactionsHistoryListPresenter instances for Dagger's object graph by holding one
 * javax.inject Provider for each presenter constructor dependency. create wraps seventeen
 * providers in a factory. Each call to get resolves sixteen of them and hands those values, plus
 * the locale Provider itself, to newInstance, which calls the presenter constructor. Arguments are
 * matched by position across the constructor, create, get and newInstance. Adding, removing or
 * reordering a dependency must therefore be done in all four places, in the same order. The
 * factory keeps no state between calls except the stored providers.
 */
package com.squareup.ui.activity;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.ExpiryCalculator;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.instantdeposit.InstantDepositAnalytics;
import com.squareup.instantdeposit.InstantDepositRunner;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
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
 * The class is final and keeps only final provider references, so one factory instance can serve
 * every presenter request without changing.
 */
public final class LegacyTransactionsHistoryListPresenter_Factory implements Factory<LegacyTransactionsHistoryListPresenter> {
  private final Provider<Flow> flowProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<InstantDepositAnalytics> analyticsProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<Res> resProvider;

  private final Provider<CurrentBill> currentBillProvider;

  /**
   * This is the only dependency that get does not resolve. The presenter receives the Provider
   * itself, so any Locale lookup happens on the presenter's side rather than when the presenter is
   * built.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<InstantDepositRunner> instantDepositRunnerProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider;

  private final Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider;

  private final Provider<ExpiryCalculator> expiryCalculatorProvider;

  private final Provider<DayAndDateFormatter> dayAndDateFormatterProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs. There
   * are no null checks; a null provider only surfaces as a NullPointerException when get calls it.
   */
  public LegacyTransactionsHistoryListPresenter_Factory(Provider<Flow> flowProvider,
      Provider<Device> deviceProvider, Provider<InstantDepositAnalytics> analyticsProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider, Provider<Res> resProvider,
      Provider<CurrentBill> currentBillProvider, Provider<Locale> localeProvider,
      Provider<InstantDepositRunner> instantDepositRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider,
      Provider<DayAndDateFormatter> dayAndDateFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<Features> featuresProvider) {
    this.flowProvider = flowProvider;
    this.deviceProvider = deviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.resProvider = resProvider;
    this.currentBillProvider = currentBillProvider;
    this.localeProvider = localeProvider;
    this.instantDepositRunnerProvider = instantDepositRunnerProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.showFullHistoryPermissionProvider = showFullHistoryPermissionProvider;
    this.legacyTransactionsHistoryProvider = legacyTransactionsHistoryProvider;
    this.expiryCalculatorProvider = expiryCalculatorProvider;
    this.dayAndDateFormatterProvider = dayAndDateFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Each call builds a new presenter. Whether the injected dependencies are fresh or shared
   * depends on how each provider was bound, not on this factory.
   */
  @java.lang.Override
  public LegacyTransactionsHistoryListPresenter get() {
    // Providers are called left to right in the constructor's parameter order. If one throws, no
    // presenter is built, and values already obtained from earlier providers are simply dropped.
    // For example, localeProvider is the eighth argument and is passed without get(), matching the
    // Provider<Locale> parameter of newInstance.
    return newInstance(flowProvider.get(), deviceProvider.get(), analyticsProvider.get(), moneyFormatterProvider.get(), perUnitFormatterProvider.get(), resProvider.get(), currentBillProvider.get(), localeProvider, instantDepositRunnerProvider.get(), permissionGatekeeperProvider.get(), showFullHistoryPermissionProvider.get(), legacyTransactionsHistoryProvider.get(), expiryCalculatorProvider.get(), dayAndDateFormatterProvider.get(), settingsProvider.get(), employeeManagementProvider.get(), featuresProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them. Its parameter
   * list must stay in the same order as the constructor, because the call below forwards the
   * providers by position.
   */
  public static LegacyTransactionsHistoryListPresenter_Factory create(Provider<Flow> flowProvider,
      Provider<Device> deviceProvider, Provider<InstantDepositAnalytics> analyticsProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider, Provider<Res> resProvider,
      Provider<CurrentBill> currentBillProvider, Provider<Locale> localeProvider,
      Provider<InstantDepositRunner> instantDepositRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider,
      Provider<DayAndDateFormatter> dayAndDateFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<Features> featuresProvider) {
    return new LegacyTransactionsHistoryListPresenter_Factory(flowProvider, deviceProvider, analyticsProvider, moneyFormatterProvider, perUnitFormatterProvider, resProvider, currentBillProvider, localeProvider, instantDepositRunnerProvider, permissionGatekeeperProvider, showFullHistoryPermissionProvider, legacyTransactionsHistoryProvider, expiryCalculatorProvider, dayAndDateFormatterProvider, settingsProvider, employeeManagementProvider, featuresProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, apart from the locale, which stays a
   * Provider. This lets a presenter be wired by hand outside the graph under the same ordering
   * rule.
   */
  public static LegacyTransactionsHistoryListPresenter newInstance(Flow flow, Device device,
      InstantDepositAnalytics analytics, Formatter<Money> moneyFormatter,
      PerUnitFormatter perUnitFormatter, Res res, CurrentBill currentBill,
      Provider<Locale> localeProvider, InstantDepositRunner instantDepositRunner,
      PermissionGatekeeper permissionGatekeeper, ShowFullHistoryPermissionController showFullHistoryPermission,
      LegacyTransactionsHistory legacyTransactionsHistory, ExpiryCalculator expiryCalculator,
      DayAndDateFormatter dayAndDateFormatter, AccountStatusSettings settings,
      EmployeeManagement employeeManagement, Features features) {
    // Forwards every argument unchanged in the order received. The presenter constructor's
    // parameter list has to keep this order, or values would reach the wrong parameters wherever
    // their types allow it.
    return new LegacyTransactionsHistoryListPresenter(flow, device, analytics, moneyFormatter, perUnitFormatter, res, currentBill, localeProvider, instantDepositRunner, permissionGatekeeper, showFullHistoryPermission, legacyTransactionsHistory, expiryCalculator, dayAndDateFormatter, settings, employeeManagement, features);
  }
}
