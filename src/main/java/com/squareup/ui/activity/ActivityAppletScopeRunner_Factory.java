/*
 * Dagger factory for ActivityAppletScopeRunner. It holds one Provider for each of the runner's
 * nineteen constructor dependencies, and on every get() it asks each provider for a value and
 * passes the values to the constructor in the same order. create() wraps a set of providers in a
 * new factory, and newInstance() builds a runner directly from values that are already resolved.
 * Because get() always calls the constructor, each call yields a new runner.
 */
package com.squareup.ui.activity;

import com.squareup.activity.AllTransactionsHistoryLoader;
import com.squareup.activity.CachedProcessedTransactionsUpdater;
import com.squareup.activity.CurrentBill;
import com.squareup.activity.DualLoaderUpdater;
import com.squareup.activity.DualTransactionHistoryLoader;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SearchResultsLoader;
import com.squareup.activity.SelectedTransactionUpdater;
import com.squareup.badbus.BadBus;
import com.squareup.instantdeposit.InstantDepositRunner;
import com.squareup.papersignature.TenderStatusCacheUpdater;
import com.squareup.papersignature.TendersAwaitingTipCountScheduler;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.SettingsAppletGateway;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ActivityAppletScopeRunner_Factory implements Factory<ActivityAppletScopeRunner> {
  /**
   * Providers are stored without being called, so building the factory creates no dependency;
   * values are fetched only inside get().
   */
  private final Provider<BadBus> busProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CurrentBill> currentBillProvider;

  /**
   * Supplies the ActivityApplet that the runner selects each time its scope is entered.
   */
  private final Provider<ActivityApplet> appletProvider;

  /**
   * The runner uses this only when ENHANCED_TRANSACTION_SEARCH is off, but get() still resolves it
   * on every call.
   */
  private final Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider;

  /**
   * Like the search results loader below, this is registered by the runner only in legacy mode.
   */
  private final Provider<AllTransactionsHistoryLoader> allTransactionsHistoryLoaderProvider;

  private final Provider<SearchResultsLoader> searchResultsLoaderProvider;

  /**
   * This provider and the next three supply objects the runner registers only when enhanced search
   * is on; the tip monitor below belongs to the same set.
   */
  private final Provider<DualTransactionHistoryLoader> dualTransactionHistoryLoaderProvider;

  private final Provider<CachedProcessedTransactionsUpdater>
      cachedProcessedTransactionsUpdaterProvider;

  private final Provider<DualLoaderUpdater> dualLoaderUpdaterProvider;

  private final Provider<SelectedTransactionUpdater> selectedTransactionUpdaterProvider;

  private final Provider<TipMonitor> tipMonitorProvider;

  /**
   * Used in both modes: the runner schedules, registers and cancels this updater.
   */
  private final Provider<TenderStatusCacheUpdater> cacheUpdaterProvider;

  private final Provider<TendersAwaitingTipCountScheduler> tenderCounterSchedulerProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  /**
   * Backs the snapshot stream, the deposit send and the balance check the runner triggers.
   */
  private final Provider<InstantDepositRunner> instantDepositRunnerProvider;

  /**
   * The runner unsets this permission when its scope exits.
   */
  private final Provider<ShowFullHistoryPermissionController>
      showFullHistoryPermissionControllerProvider;

  /**
   * Navigation the runner uses to show the instant deposit result screen.
   */
  private final Provider<Flow> flowProvider;

  private final Provider<SettingsAppletGateway> settingsAppletGatewayProvider;

  /**
   * Every parameter has a distinct type, so passing a provider in the wrong position fails to
   * compile instead of wiring the wrong object.
   */
  public ActivityAppletScopeRunner_Factory(Provider<BadBus> busProvider,
      Provider<Features> featuresProvider, Provider<CurrentBill> currentBillProvider,
      Provider<ActivityApplet> appletProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<AllTransactionsHistoryLoader> allTransactionsHistoryLoaderProvider,
      Provider<SearchResultsLoader> searchResultsLoaderProvider,
      Provider<DualTransactionHistoryLoader> dualTransactionHistoryLoaderProvider,
      Provider<CachedProcessedTransactionsUpdater> cachedProcessedTransactionsUpdaterProvider,
      Provider<DualLoaderUpdater> dualLoaderUpdaterProvider,
      Provider<SelectedTransactionUpdater> selectedTransactionUpdaterProvider,
      Provider<TipMonitor> tipMonitorProvider,
      Provider<TenderStatusCacheUpdater> cacheUpdaterProvider,
      Provider<TendersAwaitingTipCountScheduler> tenderCounterSchedulerProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<InstantDepositRunner> instantDepositRunnerProvider,
      Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionControllerProvider,
      Provider<Flow> flowProvider,
      Provider<SettingsAppletGateway> settingsAppletGatewayProvider) {
    this.busProvider = busProvider;
    this.featuresProvider = featuresProvider;
    this.currentBillProvider = currentBillProvider;
    this.appletProvider = appletProvider;
    this.legacyTransactionsHistoryProvider = legacyTransactionsHistoryProvider;
    this.allTransactionsHistoryLoaderProvider = allTransactionsHistoryLoaderProvider;
    this.searchResultsLoaderProvider = searchResultsLoaderProvider;
    this.dualTransactionHistoryLoaderProvider = dualTransactionHistoryLoaderProvider;
    this.cachedProcessedTransactionsUpdaterProvider = cachedProcessedTransactionsUpdaterProvider;
    this.dualLoaderUpdaterProvider = dualLoaderUpdaterProvider;
    this.selectedTransactionUpdaterProvider = selectedTransactionUpdaterProvider;
    this.tipMonitorProvider = tipMonitorProvider;
    this.cacheUpdaterProvider = cacheUpdaterProvider;
    this.tenderCounterSchedulerProvider = tenderCounterSchedulerProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.instantDepositRunnerProvider = instantDepositRunnerProvider;
    this.showFullHistoryPermissionControllerProvider = showFullHistoryPermissionControllerProvider;
    this.flowProvider = flowProvider;
    this.settingsAppletGatewayProvider = settingsAppletGatewayProvider;
  }

  @Override
  public ActivityAppletScopeRunner get() {
    // Calls each provider once, in constructor order; if any provider throws, construction stops
    // before a runner exists, and any dependencies already resolved by then are not passed on.
    return newInstance(busProvider.get(), featuresProvider.get(), currentBillProvider.get(),
        appletProvider.get(), legacyTransactionsHistoryProvider.get(),
        allTransactionsHistoryLoaderProvider.get(), searchResultsLoaderProvider.get(),
        dualTransactionHistoryLoaderProvider.get(), cachedProcessedTransactionsUpdaterProvider.get(),
        dualLoaderUpdaterProvider.get(), selectedTransactionUpdaterProvider.get(), tipMonitorProvider.get(), cacheUpdaterProvider.get(),
        tenderCounterSchedulerProvider.get(), x2ScreenRunnerProvider.get(),
        instantDepositRunnerProvider.get(), showFullHistoryPermissionControllerProvider.get(),
        flowProvider.get(), settingsAppletGatewayProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared holder instances used by the factories
   * here that take no dependencies; it adds no checks of its own.
   */
  public static ActivityAppletScopeRunner_Factory create(Provider<BadBus> busProvider,
      Provider<Features> featuresProvider, Provider<CurrentBill> currentBillProvider,
      Provider<ActivityApplet> appletProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<AllTransactionsHistoryLoader> allTransactionsHistoryLoaderProvider,
      Provider<SearchResultsLoader> searchResultsLoaderProvider,
      Provider<DualTransactionHistoryLoader> dualTransactionHistoryLoaderProvider,
      Provider<CachedProcessedTransactionsUpdater> cachedProcessedTransactionsUpdaterProvider,
      Provider<DualLoaderUpdater> dualLoaderUpdaterProvider,
      Provider<SelectedTransactionUpdater> selectedTransactionUpdaterProvider,
      Provider<TipMonitor> tipMonitorProvider,
      Provider<TenderStatusCacheUpdater> cacheUpdaterProvider,
      Provider<TendersAwaitingTipCountScheduler> tenderCounterSchedulerProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<InstantDepositRunner> instantDepositRunnerProvider,
      Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionControllerProvider,
      Provider<Flow> flowProvider,
      Provider<SettingsAppletGateway> settingsAppletGatewayProvider) {
    return new ActivityAppletScopeRunner_Factory(busProvider, featuresProvider, currentBillProvider, appletProvider, legacyTransactionsHistoryProvider, allTransactionsHistoryLoaderProvider, searchResultsLoaderProvider, dualTransactionHistoryLoaderProvider, cachedProcessedTransactionsUpdaterProvider, dualLoaderUpdaterProvider, selectedTransactionUpdaterProvider, tipMonitorProvider, cacheUpdaterProvider, tenderCounterSchedulerProvider, x2ScreenRunnerProvider, instantDepositRunnerProvider, showFullHistoryPermissionControllerProvider, flowProvider, settingsAppletGatewayProvider);
  }

  /**
   * get() goes through this method too, so both routes share one construction call and the same
   * argument order.
   */
  public static ActivityAppletScopeRunner newInstance(BadBus bus, Features features,
      CurrentBill currentBill, ActivityApplet activityApplet,
      LegacyTransactionsHistory legacyTransactionsHistory,
      AllTransactionsHistoryLoader allTransactionsHistoryLoader,
      SearchResultsLoader searchResultsLoader,
      DualTransactionHistoryLoader dualTransactionHistoryLoader,
      CachedProcessedTransactionsUpdater cachedProcessedTransactionsUpdater,
      DualLoaderUpdater dualLoaderUpdater,
      SelectedTransactionUpdater selectedTransactionUpdater, TipMonitor tipMonitor,
      TenderStatusCacheUpdater cacheUpdater,
      TendersAwaitingTipCountScheduler tenderCounterScheduler,
      MaybeX2SellerScreenRunner x2ScreenRunner, InstantDepositRunner instantDepositRunner,
      ShowFullHistoryPermissionController showFullHistoryPermissionController, Flow flow,
      SettingsAppletGateway settingsAppletGateway) {
    return new ActivityAppletScopeRunner(bus, features, currentBill, activityApplet, legacyTransactionsHistory, allTransactionsHistoryLoader, searchResultsLoader, dualTransactionHistoryLoader, cachedProcessedTransactionsUpdater, dualLoaderUpdater, selectedTransactionUpdater, tipMonitor, cacheUpdater, tenderCounterScheduler, x2ScreenRunner, instantDepositRunner, showFullHistoryPermissionController, flow, settingsAppletGateway);
  }
}
