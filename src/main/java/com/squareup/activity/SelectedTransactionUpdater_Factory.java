/*
 * Builds SelectedTransactionUpdater objects for dependency injection by holding one Provider per
 * constructor argument and resolving them only when an instance is requested. get() pulls a value
 * from each of the seven providers in the same order as the constructor's parameters and hands
 * them to newInstance, which calls the constructor directly. create() is a static alternative to
 * the constructor, and newInstance serves callers that already hold the resolved dependencies.
 */
package com.squareup.activity;

import com.squareup.badbus.BadBus;
import com.squareup.papersignature.TenderStatusCache;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no instance cache, so each get() yields a fresh SelectedTransactionUpdater; whether its
 * dependencies are shared objects depends entirely on what the providers return.
 */
public final class SelectedTransactionUpdater_Factory implements Factory<SelectedTransactionUpdater> {
  private final Provider<ThreadEnforcer> mainThreadProvider;

  private final Provider<BadBus> busProvider;

  private final Provider<SelectedTransaction> selectedTransactionProvider;

  private final Provider<DualTransactionHistoryLoader> dualLoaderProvider;

  private final Provider<PendingTransactionsStore> pendingTransactionsStoreProvider;

  private final Provider<TenderStatusCache> tenderStatusCacheProvider;

  private final Provider<ExpiryCalculator> expiryCalculatorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never triggers
   * creation of its dependencies; no null checks are made here, so a null provider surfaces as a
   * NullPointerException only later, inside get().
   */
  public SelectedTransactionUpdater_Factory(Provider<ThreadEnforcer> mainThreadProvider, Provider<BadBus> busProvider, Provider<SelectedTransaction> selectedTransactionProvider, Provider<DualTransactionHistoryLoader> dualLoaderProvider, Provider<PendingTransactionsStore> pendingTransactionsStoreProvider, Provider<TenderStatusCache> tenderStatusCacheProvider, Provider<ExpiryCalculator> expiryCalculatorProvider) {  
    this.mainThreadProvider = mainThreadProvider;
    this.busProvider = busProvider;
    this.selectedTransactionProvider = selectedTransactionProvider;
    this.dualLoaderProvider = dualLoaderProvider;
    this.pendingTransactionsStoreProvider = pendingTransactionsStoreProvider;
    this.tenderStatusCacheProvider = tenderStatusCacheProvider;
    this.expiryCalculatorProvider = expiryCalculatorProvider;
  }

  @Override public SelectedTransactionUpdater get() {  
    return newInstance(mainThreadProvider.get(), busProvider.get(), selectedTransactionProvider.get(), dualLoaderProvider.get(), pendingTransactionsStoreProvider.get(), tenderStatusCacheProvider.get(), expiryCalculatorProvider.get());
  }

  public static SelectedTransactionUpdater_Factory create(Provider<ThreadEnforcer> mainThreadProvider, Provider<BadBus> busProvider, Provider<SelectedTransaction> selectedTransactionProvider, Provider<DualTransactionHistoryLoader> dualLoaderProvider, Provider<PendingTransactionsStore> pendingTransactionsStoreProvider, Provider<TenderStatusCache> tenderStatusCacheProvider, Provider<ExpiryCalculator> expiryCalculatorProvider) {  
    return new SelectedTransactionUpdater_Factory(mainThreadProvider, busProvider, selectedTransactionProvider, dualLoaderProvider, pendingTransactionsStoreProvider, tenderStatusCacheProvider, expiryCalculatorProvider);
  }

  /**
   * Arguments map one-to-one and by position onto the constructor, so a change to its parameter
   * order must be mirrored here and in get().
   */
  public static SelectedTransactionUpdater newInstance(ThreadEnforcer mainThread, BadBus bus, SelectedTransaction selectedTransaction, DualTransactionHistoryLoader dualLoader, PendingTransactionsStore pendingTransactionsStore, TenderStatusCache tenderStatusCache, ExpiryCalculator expiryCalculator) {  
    return new SelectedTransactionUpdater(mainThread, bus, selectedTransaction, dualLoader, pendingTransactionsStore, tenderStatusCache, expiryCalculator);
  }
}
