/*
 * Dagger factory for the logged-out UI's MaybeTransactionLedgerManager. It has no dependencies, so
 * create() hands out one shared factory held in a holder class. Each get() still returns a new
 * NullTransactionLedgerManager from the module method.
 */
package com.squareup.payment.ledger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionLedgerModule_LoggedOutUi_ProvideTransactionLedgerManagerFactory
    implements Factory<MaybeTransactionLedgerManager> {
  @Override
  public MaybeTransactionLedgerManager get() {
    return provideTransactionLedgerManager();
  }

  public static TransactionLedgerModule_LoggedOutUi_ProvideTransactionLedgerManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaybeTransactionLedgerManager provideTransactionLedgerManager() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(TransactionLedgerModule.LoggedOutUi.provideTransactionLedgerManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this class on the first create() call, so the single instance is built
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TransactionLedgerModule_LoggedOutUi_ProvideTransactionLedgerManagerFactory INSTANCE =
        new TransactionLedgerModule_LoggedOutUi_ProvideTransactionLedgerManagerFactory();
  }
}
