/*
 * Builds AllTransactionsHistoryLoader objects for Dagger from thirteen stored providers. The
 * constructor only keeps the providers, and nothing is resolved until get() runs. get() pulls one
 * value from each provider in declaration order and hands them to newInstance, which calls the
 * loader's constructor directly. create() is a static shorthand for the constructor. newInstance
 * also lets callers that already hold the dependencies build a loader without any providers.
 */
package com.squareup.activity;

import com.squareup.badbus.BadBus;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.papersignature.TenderStatusCache;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AllTransactionsHistoryLoader_Factory implements Factory<AllTransactionsHistoryLoader> {
  private final Provider<BadBus> busProvider;

  private final Provider<Res> resProvider;

  private final Provider<BillListServiceHelper> billListServiceProvider;

  private final Provider<BillsList> billsProvider;

  private final Provider<PendingTransactionsStore> pendingTransactionsStoreProvider;

  /**
   * Two providers share the Scheduler type, so only their position tells them apart.
   * rpcSchedulerProvider feeds the sixth constructor argument and mainSchedulerProvider the
   * seventh, and swapping them would still compile.
   */
  private final Provider<Scheduler> rpcSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Supplies the bare String handed to the loader as its userToken argument. Nothing in this
   * factory checks it, so whatever the provider returns reaches the loader unchanged.
   */
  private final Provider<String> userTokenProvider;

  private final Provider<TenderStatusCache> tenderStatusCacheProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public AllTransactionsHistoryLoader_Factory(Provider<BadBus> busProvider,
      Provider<Res> resProvider,
      Provider<BillListServiceHelper> billListServiceProvider, Provider<BillsList> billsProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<Scheduler> rpcSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<MainThread> mainThreadProvider, Provider<String> userTokenProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider, Provider<Features> featuresProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    // Stores each provider without calling get(), so no dependency is resolved until a loader is
    // actually requested.
    this.busProvider = busProvider;
    this.resProvider = resProvider;
    this.billListServiceProvider = billListServiceProvider;
    this.billsProvider = billsProvider;
    this.pendingTransactionsStoreProvider = pendingTransactionsStoreProvider;
    this.rpcSchedulerProvider = rpcSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.userTokenProvider = userTokenProvider;
    this.tenderStatusCacheProvider = tenderStatusCacheProvider;
    this.featuresProvider = featuresProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public AllTransactionsHistoryLoader get() {
    // Each call asks every provider afresh and constructs a new loader, so this factory caches
    // nothing. Whether dependencies are shared across loaders depends on how each provider is
    // bound. Java evaluates arguments left to right, so the providers are queried from busProvider
    // first through connectivityMonitorProvider last.
    return newInstance(busProvider.get(), resProvider.get(), billListServiceProvider.get(), billsProvider.get(), pendingTransactionsStoreProvider.get(), rpcSchedulerProvider.get(), mainSchedulerProvider.get(), mainThreadProvider.get(), userTokenProvider.get(), tenderStatusCacheProvider.get(), featuresProvider.get(), voidCompSettingsProvider.get(), connectivityMonitorProvider.get());
  }

  public static AllTransactionsHistoryLoader_Factory create(Provider<BadBus> busProvider,
      Provider<Res> resProvider,
      Provider<BillListServiceHelper> billListServiceProvider, Provider<BillsList> billsProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<Scheduler> rpcSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<MainThread> mainThreadProvider, Provider<String> userTokenProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider, Provider<Features> featuresProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    // Same as calling the constructor. The argument order must match the constructor's parameter
    // list exactly, which matters most for the two Scheduler providers.
    return new AllTransactionsHistoryLoader_Factory(busProvider, resProvider, billListServiceProvider, billsProvider, pendingTransactionsStoreProvider, rpcSchedulerProvider, mainSchedulerProvider, mainThreadProvider, userTokenProvider, tenderStatusCacheProvider, featuresProvider, voidCompSettingsProvider, connectivityMonitorProvider);
  }

  public static AllTransactionsHistoryLoader newInstance(BadBus bus, Res res,
      BillListServiceHelper billListService, BillsList billsList,
      PendingTransactionsStore pendingTransactionsStore, Scheduler rpcScheduler,
      Scheduler mainScheduler, MainThread mainThread, String userToken,
      TenderStatusCache tenderStatusCache, Features features, VoidCompSettings voidCompSettings,
      ConnectivityMonitor connectivityMonitor) {
    // Passes the thirteen arguments straight through in the same order, with no null checks or
    // defaults applied here.
    return new AllTransactionsHistoryLoader(bus, res, billListService, billsList, pendingTransactionsStore, rpcScheduler, mainScheduler, mainThread, userToken, tenderStatusCache, features, voidCompSettings, connectivityMonitor);
  }
}
