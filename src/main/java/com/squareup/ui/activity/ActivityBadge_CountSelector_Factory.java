/*
 * Dagger factory for ActivityBadge.CountSelector. On each get() it takes a connectivity monitor
 * and a pending transactions store from its providers and passes them to the constructor. The
 * constructor builds the combined count stream at once. Whether the two dependencies are shared
 * instances depends on how the providers are scoped.
 */
package com.squareup.ui.activity;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.payment.pending.PendingTransactionsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityBadge_CountSelector_Factory implements Factory<ActivityBadge.CountSelector> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<PendingTransactionsStore> pendingTransactionsStoreProvider;

  public ActivityBadge_CountSelector_Factory(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<PendingTransactionsStore> pendingTransactionsStoreProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.pendingTransactionsStoreProvider = pendingTransactionsStoreProvider;
  }

  @Override
  public ActivityBadge.CountSelector get() {
    return newInstance(connectivityMonitorProvider.get(), pendingTransactionsStoreProvider.get());
  }

  public static ActivityBadge_CountSelector_Factory create(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<PendingTransactionsStore> pendingTransactionsStoreProvider) {
    return new ActivityBadge_CountSelector_Factory(connectivityMonitorProvider, pendingTransactionsStoreProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. The store becomes the
   * constructor's cardPaymentTracker parameter.
   */
  public static ActivityBadge.CountSelector newInstance(ConnectivityMonitor connectivityMonitor, PendingTransactionsStore pendingTransactionsStore) {
    return new ActivityBadge.CountSelector(connectivityMonitor, pendingTransactionsStore);
  }
}
