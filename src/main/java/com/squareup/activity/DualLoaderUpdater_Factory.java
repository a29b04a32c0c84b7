/*
 * Creates DualLoaderUpdater instances for Dagger from nine providers. They cover threading, the
 * event bus, resources, a per-unit formatter, the dual history loader, the pending transactions
 * store, an update tracker, the tender status cache and the expiry calculator. The constructor
 * only stores the providers. get() reads each one once, in parameter order, and passes the values
 * to newInstance, which calls the updater's constructor. create() wraps the constructor, and
 * newInstance serves callers that already hold the dependencies.
 */
package com.squareup.activity;

import com.squareup.badbus.BadBus;
import com.squareup.papersignature.TenderStatusCache;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DualLoaderUpdater_Factory implements Factory<DualLoaderUpdater> {
  private final Provider<ThreadEnforcer> mainThreadProvider;

  private final Provider<BadBus> busProvider;

  private final Provider<Res> resProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  /**
   * The dual loader is resolved only when get() runs, so constructing this factory does not force
   * the loader to be built.
   */
  private final Provider<DualTransactionHistoryLoader> dualLoaderProvider;

  private final Provider<PendingTransactionsStore> pendingTransactionsStoreProvider;

  private final Provider<ActiveUpdateTracker> updateTrackerProvider;

  private final Provider<TenderStatusCache> tenderStatusCacheProvider;

  /**
   * Supplies the ExpiryCalculator, which ExpiryCalculator_Factory in this package can build. The
   * updater receives it as its last argument.
   */
  private final Provider<ExpiryCalculator> expiryCalculatorProvider;

  public DualLoaderUpdater_Factory(Provider<ThreadEnforcer> mainThreadProvider,
      Provider<BadBus> busProvider, Provider<Res> resProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<DualTransactionHistoryLoader> dualLoaderProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<ActiveUpdateTracker> updateTrackerProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.busProvider = busProvider;
    this.resProvider = resProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.dualLoaderProvider = dualLoaderProvider;
    this.pendingTransactionsStoreProvider = pendingTransactionsStoreProvider;
    this.updateTrackerProvider = updateTrackerProvider;
    this.tenderStatusCacheProvider = tenderStatusCacheProvider;
    this.expiryCalculatorProvider = expiryCalculatorProvider;
  }

  @Override
  public DualLoaderUpdater get() {
    // Every call builds a new updater, querying each provider once, from mainThreadProvider
    // through expiryCalculatorProvider.
    return newInstance(mainThreadProvider.get(), busProvider.get(), resProvider.get(), perUnitFormatterProvider.get(), dualLoaderProvider.get(), pendingTransactionsStoreProvider.get(), updateTrackerProvider.get(), tenderStatusCacheProvider.get(), expiryCalculatorProvider.get());
  }

  public static DualLoaderUpdater_Factory create(Provider<ThreadEnforcer> mainThreadProvider,
      Provider<BadBus> busProvider, Provider<Res> resProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<DualTransactionHistoryLoader> dualLoaderProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<ActiveUpdateTracker> updateTrackerProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider,
      Provider<ExpiryCalculator> expiryCalculatorProvider) {
    return new DualLoaderUpdater_Factory(mainThreadProvider, busProvider, resProvider, perUnitFormatterProvider, dualLoaderProvider, pendingTransactionsStoreProvider, updateTrackerProvider, tenderStatusCacheProvider, expiryCalculatorProvider);
  }

  public static DualLoaderUpdater newInstance(ThreadEnforcer mainThread, BadBus bus, Res res,
      PerUnitFormatter perUnitFormatter, DualTransactionHistoryLoader dualLoader,
      PendingTransactionsStore pendingTransactionsStore, ActiveUpdateTracker updateTracker,
      TenderStatusCache tenderStatusCache, ExpiryCalculator expiryCalculator) {
    // Argument order must match the DualLoaderUpdater constructor. All nine parameter types are
    // distinct, so a mismatch here would fail to compile rather than silently swap values.
    return new DualLoaderUpdater(mainThread, bus, res, perUnitFormatter, dualLoader, pendingTransactionsStore, updateTracker, tenderStatusCache, expiryCalculator);
  }
}
