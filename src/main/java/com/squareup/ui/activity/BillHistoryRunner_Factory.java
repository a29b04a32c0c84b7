/*
 * Builds BillHistoryRunner instances from fourteen providers, one for each constructor argument.
 * get() pulls one value from every provider and passes them to newInstance, which calls the
 * constructor directly. create is a static wrapper around the constructor. newInstance lets code
 * that already holds the dependencies build a runner without any providers.
 */
package com.squareup.ui.activity;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SelectedTransaction;
import com.squareup.activity.TransactionHistory;
import com.squareup.activity.TransactionHistoryUpdater;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.settings.server.Features;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Implements dagger's Factory, so each get() builds a new BillHistoryRunner; nothing here caches
 * the result.
 */
public final class BillHistoryRunner_Factory implements Factory<BillHistoryRunner> {
  /**
   * Each field holds the provider for the runner constructor argument of the same name. Nothing is
   * resolved until get() runs.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<TransactionHistory> transactionHistoryProvider;

  private final Provider<TransactionHistoryUpdater> transactionHistoryUpdaterProvider;

  private final Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider;

  private final Provider<SelectedTransaction> selectedTransactionProvider;

  private final Provider<CurrentBill> currentBillProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Res> resProvider;

  private final Provider<ActivityIssueRefundStarter> activityIssueRefundStarterProvider;

  private final Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider;

  private final Provider<HudToaster> hudToasterProvider;

  /**
   * Only stores the providers. No provider's get() is called here, so building the factory does
   * not build any dependency.
   */
  public BillHistoryRunner_Factory(Provider<Features> featuresProvider, Provider<Flow> flowProvider, Provider<TransactionHistory> transactionHistoryProvider, Provider<TransactionHistoryUpdater> transactionHistoryUpdaterProvider, Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider, Provider<SelectedTransaction> selectedTransactionProvider, Provider<CurrentBill> currentBillProvider, Provider<PermissionGatekeeper> permissionGatekeeperProvider, Provider<Clock> clockProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Res> resProvider, Provider<ActivityIssueRefundStarter> activityIssueRefundStarterProvider, Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider, Provider<HudToaster> hudToasterProvider) {
    this.featuresProvider = featuresProvider;
    this.flowProvider = flowProvider;
    this.transactionHistoryProvider = transactionHistoryProvider;
    this.transactionHistoryUpdaterProvider = transactionHistoryUpdaterProvider;
    this.legacyTransactionsHistoryProvider = legacyTransactionsHistoryProvider;
    this.selectedTransactionProvider = selectedTransactionProvider;
    this.currentBillProvider = currentBillProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.clockProvider = clockProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.resProvider = resProvider;
    this.activityIssueRefundStarterProvider = activityIssueRefundStarterProvider;
    this.orderPrintingDispatcherProvider = orderPrintingDispatcherProvider;
    this.hudToasterProvider = hudToasterProvider;
  }

  /**
   * Every call asks every provider for a value again and returns a new runner. Whether those
   * values are shared depends on the providers.
   */
  @Override
  public BillHistoryRunner get() {
    // The arguments must follow the constructor order, which differs from the runner's field
    // order. For example, permissionGatekeeper is eighth here, before clock, connectivityMonitor
    // and res. Swapping two providers of the same type would not be caught at compile time.
    return newInstance(featuresProvider.get(), flowProvider.get(), transactionHistoryProvider.get(), transactionHistoryUpdaterProvider.get(), legacyTransactionsHistoryProvider.get(), selectedTransactionProvider.get(), currentBillProvider.get(), permissionGatekeeperProvider.get(), clockProvider.get(), connectivityMonitorProvider.get(), resProvider.get(), activityIssueRefundStarterProvider.get(), orderPrintingDispatcherProvider.get(), hudToasterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It takes the fourteen providers in
   * the order get() passes them on.
   */
  public static BillHistoryRunner_Factory create(Provider<Features> featuresProvider,
      Provider<Flow> flowProvider, Provider<TransactionHistory> transactionHistoryProvider,
      Provider<TransactionHistoryUpdater> transactionHistoryUpdaterProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<SelectedTransaction> selectedTransactionProvider,
      Provider<CurrentBill> currentBillProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider, Provider<Clock> clockProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Res> resProvider,
      Provider<ActivityIssueRefundStarter> activityIssueRefundStarterProvider,
      Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider,
      Provider<HudToaster> hudToasterProvider) {
    return new BillHistoryRunner_Factory(featuresProvider, flowProvider, transactionHistoryProvider, transactionHistoryUpdaterProvider, legacyTransactionsHistoryProvider, selectedTransactionProvider, currentBillProvider, permissionGatekeeperProvider, clockProvider, connectivityMonitorProvider, resProvider, activityIssueRefundStarterProvider, orderPrintingDispatcherProvider, hudToasterProvider);
  }

  /**
   * Builds a runner from ready-made values, with no providers involved. The parameters are in
   * exactly the constructor's order.
   */
  public static BillHistoryRunner newInstance(Features features, Flow flow,
      TransactionHistory transactionHistory,
      TransactionHistoryUpdater transactionHistoryUpdater,
      LegacyTransactionsHistory legacyTransactionsHistory,
      SelectedTransaction selectedTransaction, CurrentBill currentBill,
      PermissionGatekeeper permissionGatekeeper, Clock clock,
      ConnectivityMonitor connectivityMonitor, Res res,
      ActivityIssueRefundStarter activityIssueRefundStarter,
      OrderPrintingDispatcher orderPrintingDispatcher, HudToaster hudToaster) {
    // The values are handed to the package-private constructor, which just stores them.
    return new BillHistoryRunner(features, flow, transactionHistory, transactionHistoryUpdater, legacyTransactionsHistory, selectedTransaction, currentBill, permissionGatekeeper, clock, connectivityMonitor, res, activityIssueRefundStarter, orderPrintingDispatcher, hudToaster);
  }
}
