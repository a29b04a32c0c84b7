/*
 * Dagger factory that exposes the logged-in UI's MaybeTransactionLedgerManager as a
 * ScreenChangeLedgerManager. get() asks the provider for the Maybe manager and returns it
 * unchanged through TransactionLedgerModule.LoggedInUi.
 */
package com.squareup.payment.ledger;

import com.squareup.flowlegacy.ScreenChangeLedgerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionLedgerModule_LoggedInUi_ProvideScreenChangeLedgerManagerFactory
    implements Factory<ScreenChangeLedgerManager> {
  private final Provider<MaybeTransactionLedgerManager> mtlmProvider;

  public TransactionLedgerModule_LoggedInUi_ProvideScreenChangeLedgerManagerFactory(
      Provider<MaybeTransactionLedgerManager> mtlmProvider) {
    this.mtlmProvider = mtlmProvider;
  }

  @Override
  public ScreenChangeLedgerManager get() {
    return provideScreenChangeLedgerManager(mtlmProvider.get());
  }

  /**
   * create only wraps the provider; nothing is resolved until get() is called.
   */
  public static TransactionLedgerModule_LoggedInUi_ProvideScreenChangeLedgerManagerFactory create(
      Provider<MaybeTransactionLedgerManager> mtlmProvider) {
    return new TransactionLedgerModule_LoggedInUi_ProvideScreenChangeLedgerManagerFactory(mtlmProvider);
  }

  public static ScreenChangeLedgerManager provideScreenChangeLedgerManager(
      MaybeTransactionLedgerManager mtlm) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(TransactionLedgerModule.LoggedInUi.provideScreenChangeLedgerManager(mtlm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
