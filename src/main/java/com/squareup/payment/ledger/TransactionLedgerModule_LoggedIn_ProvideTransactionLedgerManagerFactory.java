/*
 * Dagger factory that builds the logged-in TransactionLedgerManager. Each get() reads the Factory
 * and the current user id from their providers. It then calls TransactionLedgerModule.LoggedIn,
 * which delegates to Factory.create.
 */
package com.squareup.payment.ledger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionLedgerModule_LoggedIn_ProvideTransactionLedgerManagerFactory
    implements Factory<TransactionLedgerManager> {
  private final Provider<TransactionLedgerManager.Factory> factoryProvider;

  private final Provider<String> userIdProvider;

  public TransactionLedgerModule_LoggedIn_ProvideTransactionLedgerManagerFactory(
      Provider<TransactionLedgerManager.Factory> factoryProvider, Provider<String> userIdProvider) {
    this.factoryProvider = factoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public TransactionLedgerManager get() {
    // Both providers are read on every call, and the bound Factory builds a new manager each time,
    // unless something upstream caches the result.
    return provideTransactionLedgerManager(factoryProvider.get(), userIdProvider.get());
  }

  public static TransactionLedgerModule_LoggedIn_ProvideTransactionLedgerManagerFactory create(
      Provider<TransactionLedgerManager.Factory> factoryProvider,
      Provider<String> userIdProvider) {
    return new TransactionLedgerModule_LoggedIn_ProvideTransactionLedgerManagerFactory(factoryProvider, userIdProvider);
  }

  public static TransactionLedgerManager provideTransactionLedgerManager(
      TransactionLedgerManager.Factory factory, String userId) {
    // A null manager throws NullPointerException with this message.
    return Preconditions.checkNotNull(TransactionLedgerModule.LoggedIn.provideTransactionLedgerManager(factory, userId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
