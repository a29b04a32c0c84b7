/*
 * Dagger factory that exposes the logged-out UI's MaybeTransactionLedgerManager as a
 * ScreenChangeLedgerManager. get() takes the manager from the provider and returns it unchanged
 * through TransactionLedgerModule.LoggedOutUi.
 */
package com.squareup.payment.ledger;

import com.squareup.flowlegacy.ScreenChangeLedgerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionLedgerModule_LoggedOutUi_ProvideScreenChangeLedgerManagerFactory
    implements Factory<ScreenChangeLedgerManager> {
  private final Provider<MaybeTransactionLedgerManager> mtlmProvider;

  public TransactionLedgerModule_LoggedOutUi_ProvideScreenChangeLedgerManagerFactory(
      Provider<MaybeTransactionLedgerManager> mtlmProvider) {
    this.mtlmProvider = mtlmProvider;
  }

  @Override
  public ScreenChangeLedgerManager get() {
    // Nothing is cached here; each get() asks the provider again.
    return provideScreenChangeLedgerManager(mtlmProvider.get());
  }

  public static TransactionLedgerModule_LoggedOutUi_ProvideScreenChangeLedgerManagerFactory create(
      Provider<MaybeTransactionLedgerManager> mtlmProvider) {
    return new TransactionLedgerModule_LoggedOutUi_ProvideScreenChangeLedgerManagerFactory(mtlmProvider);
  }

  public static ScreenChangeLedgerManager provideScreenChangeLedgerManager(
      MaybeTransactionLedgerManager mtlm) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(TransactionLedgerModule.LoggedOutUi.provideScreenChangeLedgerManager(mtlm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
