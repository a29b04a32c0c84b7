/*
 * Dagger factory for LedgerUploaderRunner that holds providers for a push message delegate and a
 * transaction ledger manager. get resolves both providers and hands the values to newInstance,
 * which calls the constructor with the delegate first and the manager second.
 */
package com.squareup.payment.ledger;

import com.squareup.pushmessages.PushMessageDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LedgerUploaderRunner_Factory implements Factory<LedgerUploaderRunner> {
  private final Provider<PushMessageDelegate> pushMessageDelegateProvider;
  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  public LedgerUploaderRunner_Factory(
      Provider<PushMessageDelegate> pushMessageDelegateProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider) {
    this.pushMessageDelegateProvider = pushMessageDelegateProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
  }

  /**
   * Both providers are read on each call, so every call builds a new runner.
   */
  @Override
  public LedgerUploaderRunner get() {
    return newInstance(
        pushMessageDelegateProvider.get(), transactionLedgerManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LedgerUploaderRunner_Factory create(
      Provider<PushMessageDelegate> pushMessageDelegateProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider) {
    return new LedgerUploaderRunner_Factory(
        pushMessageDelegateProvider, transactionLedgerManagerProvider);
  }

  public static LedgerUploaderRunner newInstance(
      PushMessageDelegate pushMessageDelegate,
      TransactionLedgerManager transactionLedgerManager) {
    return new LedgerUploaderRunner(pushMessageDelegate, transactionLedgerManager);
  }
}
