/*
 * Builds BulkSettleRunner instances for dependency injection from eight Providers, one for each
 * constructor argument. The providers are only stored at construction and are not resolved there.
 * Each get() call resolves every provider in constructor order and hands the values to
 * newInstance, so each call builds a new runner. create is a static shortcut to the constructor.
 * newInstance calls the runner's package-private constructor directly, for callers that already
 * hold the dependencies.
 */
package com.squareup.ui.activity;

import com.squareup.analytics.Analytics;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.papersignature.TenderTipSettler;
import com.squareup.papersignature.TendersAwaitingTipCountScheduler;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class BulkSettleRunner_Factory implements Factory<BulkSettleRunner> {
  private final Provider<TendersAwaitingTipLoader> tendersLoaderProvider;

  private final Provider<TenderTipSettler> tenderSettlerProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Res> resProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SettleTipConnectivityUtils> settleTipConnectivityUtilsProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * Named after the dependency type, but it feeds the runner's tipCountScheduler argument.
   */
  private final Provider<TendersAwaitingTipCountScheduler> tendersAwaitingTipCountSchedulerProvider;

  public BulkSettleRunner_Factory(
      Provider<TendersAwaitingTipLoader> tendersLoaderProvider,
      Provider<TenderTipSettler> tenderSettlerProvider,
      Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SettleTipConnectivityUtils> settleTipConnectivityUtilsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<TendersAwaitingTipCountScheduler> tendersAwaitingTipCountSchedulerProvider) {
    this.tendersLoaderProvider = tendersLoaderProvider;
    this.tenderSettlerProvider = tenderSettlerProvider;
    this.flowProvider = flowProvider;
    this.resProvider = resProvider;
    this.analyticsProvider = analyticsProvider;
    this.settleTipConnectivityUtilsProvider = settleTipConnectivityUtilsProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.tendersAwaitingTipCountSchedulerProvider = tendersAwaitingTipCountSchedulerProvider;
  }

  @Override
  public BulkSettleRunner get() {
    // The ConnectivityMonitor is resolved here as well, but the runner keeps only the
    // internet-state stream it derives from it.
    return newInstance(
        tendersLoaderProvider.get(),
        tenderSettlerProvider.get(),
        flowProvider.get(),
        resProvider.get(),
        analyticsProvider.get(),
        settleTipConnectivityUtilsProvider.get(),
        connectivityMonitorProvider.get(),
        tendersAwaitingTipCountSchedulerProvider.get());
  }

  public static BulkSettleRunner_Factory create(
      Provider<TendersAwaitingTipLoader> tendersLoaderProvider,
      Provider<TenderTipSettler> tenderSettlerProvider,
      Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SettleTipConnectivityUtils> settleTipConnectivityUtilsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<TendersAwaitingTipCountScheduler> tendersAwaitingTipCountSchedulerProvider) {
    return new BulkSettleRunner_Factory(tendersLoaderProvider, tenderSettlerProvider, flowProvider,
        resProvider, analyticsProvider, settleTipConnectivityUtilsProvider,
        connectivityMonitorProvider, tendersAwaitingTipCountSchedulerProvider);
  }

  /**
   * The runner constructor sets itself as the loader's listener, so each instance built here
   * replaces the listener on the loader it is given.
   */
  public static BulkSettleRunner newInstance(TendersAwaitingTipLoader tendersLoader,
      TenderTipSettler tenderSettler, Flow flow, Res res, Analytics analytics,
      SettleTipConnectivityUtils settleTipConnectivityUtils,
      ConnectivityMonitor connectivityMonitor,
      TendersAwaitingTipCountScheduler tipCountScheduler) {
    return new BulkSettleRunner(tendersLoader, tenderSettler, flow, res, analytics, settleTipConnectivityUtils, connectivityMonitor, tipCountScheduler);
  }
}
