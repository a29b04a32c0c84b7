/*
 * Builds PendingPaymentsIds from a single PendingTransactionsStore provider. get() reads the store
 * from the provider on each call and passes it to newInstance, which calls the constructor;
 * create() only wraps the provider.
 */
package com.squareup.payment.pending;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingPaymentsIds_Factory implements Factory<PendingPaymentsIds> {
  private final Provider<PendingTransactionsStore> pendingTransactionsStoreProvider;

  public PendingPaymentsIds_Factory(
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider) {
    this.pendingTransactionsStoreProvider = pendingTransactionsStoreProvider;
  }

  @Override
  public PendingPaymentsIds get() {
    return newInstance(pendingTransactionsStoreProvider.get());
  }

  public static PendingPaymentsIds_Factory create(
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider) {
    return new PendingPaymentsIds_Factory(pendingTransactionsStoreProvider);
  }

  public static PendingPaymentsIds newInstance(PendingTransactionsStore pendingTransactionsStore) {
    return new PendingPaymentsIds(pendingTransactionsStore);
  }
}
