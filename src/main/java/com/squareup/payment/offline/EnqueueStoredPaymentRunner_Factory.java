/*
 * Dagger factory for EnqueueStoredPaymentRunner. It holds eight providers and, on each get call,
 * resolves every one of them and passes the values to the runner's constructor in its declared
 * order. The static create and newInstance methods give generated component code a way to build
 * the factory, or a runner from already resolved values, without calling the constructors
 * directly.
 */
package com.squareup.payment.offline;

import com.squareup.badbus.BadBus;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.queue.StoredPaymentsQueue;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EnqueueStoredPaymentRunner_Factory
    implements Factory<EnqueueStoredPaymentRunner> {
  /**
   * Providers are stored unresolved; no dependency value is fetched until get runs.
   */
  private final Provider<BadBus> badBusProvider;

  private final Provider<Executor> fileThreadProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  /**
   * Supplies the value passed as the runner's userId argument.
   */
  private final Provider<String> userIdProvider;

  private final Provider<StoredPaymentsQueue> storedPaymentsProvider;

  private final Provider<RetrofitQueue> storeAndForwardQueueProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  /**
   * Only stores the providers without calling them, so creating the factory resolves nothing.
   */
  public EnqueueStoredPaymentRunner_Factory(
      Provider<BadBus> badBusProvider,
      Provider<Executor> fileThreadProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<String> userIdProvider,
      Provider<StoredPaymentsQueue> storedPaymentsProvider,
      Provider<RetrofitQueue> storeAndForwardQueueProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider) {
    this.badBusProvider = badBusProvider;
    this.fileThreadProvider = fileThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.settingsProvider = settingsProvider;
    this.userIdProvider = userIdProvider;
    this.storedPaymentsProvider = storedPaymentsProvider;
    this.storeAndForwardQueueProvider = storeAndForwardQueueProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
  }

  @Override
  public EnqueueStoredPaymentRunner get() {
    // Each call resolves all eight providers again and builds a new runner; whether the
    // dependencies themselves are shared depends on how each provider is scoped.
    return newInstance(
        badBusProvider.get(),
        fileThreadProvider.get(),
        mainThreadProvider.get(),
        settingsProvider.get(),
        userIdProvider.get(),
        storedPaymentsProvider.get(),
        storeAndForwardQueueProvider.get(),
        transactionLedgerManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static EnqueueStoredPaymentRunner_Factory create(
      Provider<BadBus> badBusProvider,
      Provider<Executor> fileThreadProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<String> userIdProvider,
      Provider<StoredPaymentsQueue> storedPaymentsProvider,
      Provider<RetrofitQueue> storeAndForwardQueueProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider) {
    return new EnqueueStoredPaymentRunner_Factory(
        badBusProvider,
        fileThreadProvider,
        mainThreadProvider,
        settingsProvider,
        userIdProvider,
        storedPaymentsProvider,
        storeAndForwardQueueProvider,
        transactionLedgerManagerProvider);
  }

  /**
   * Builds a runner from values already resolved. The argument order must match the runner
   * constructor exactly: the file executor is second and the user id fifth, and both have types
   * that other parameters could easily be confused with.
   */
  public static EnqueueStoredPaymentRunner newInstance(
      BadBus badBus,
      Executor fileThread,
      MainThread mainThread,
      AccountStatusSettings settings,
      String userId,
      StoredPaymentsQueue storedPayments,
      RetrofitQueue storeAndForwardQueue,
      TransactionLedgerManager transactionLedgerManager) {
    return new EnqueueStoredPaymentRunner(
        badBus,
        fileThread,
        mainThread,
        settings,
        userId,
        storedPayments,
        storeAndForwardQueue,
        transactionLedgerManager);
  }
}
