/*
 * Dagger factory for the logged-in UI's MaybeTransactionLedgerManager binding. get() takes the
 * current TransactionLedgerManager from its provider and passes it to
 * TransactionLedgerModule.LoggedInUi, which casts it. The static method lets callers run the same
 * logic without a factory instance.
 */
package com.squareup.payment.ledger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionLedgerModule_LoggedInUi_ProvideMaybeTransactionLedgerManagerFactory
    implements Factory<MaybeTransactionLedgerManager> {
  private final Provider<TransactionLedgerManager> ledgerManagerProvider;

  public TransactionLedgerModule_LoggedInUi_ProvideMaybeTransactionLedgerManagerFactory(
      Provider<TransactionLedgerManager> ledgerManagerProvider) {
    this.ledgerManagerProvider = ledgerManagerProvider;
  }

  @Override
  public MaybeTransactionLedgerManager get() {
    // The provider is asked again on each get(), so whether instances are shared depends on the
    // provider, not on this class.
    return provideMaybeTransactionLedgerManager(ledgerManagerProvider.get());
  }

  public static TransactionLedgerModule_LoggedInUi_ProvideMaybeTransactionLedgerManagerFactory create(
      Provider<TransactionLedgerManager> ledgerManagerProvider) {
    return new TransactionLedgerModule_LoggedInUi_ProvideMaybeTransactionLedgerManagerFactory(ledgerManagerProvider);
  }

  public static MaybeTransactionLedgerManager provideMaybeTransactionLedgerManager(
      TransactionLedgerManager transactionLedgerManager) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching injection sites.
    return Preconditions.checkNotNull(TransactionLedgerModule.LoggedInUi.provideMaybeTransactionLedgerManager(transactionLedgerManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
