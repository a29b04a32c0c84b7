/*
 * Dagger factory for RealDanglingAuth that holds one provider per constructor dependency. Each get
 * call reads seven of the providers for their current values and constructs a new instance. The
 * queue provider is passed through unresolved, so the task queue is only looked up when a void
 * actually enqueues a task. The static create builds the factory, and newInstance calls the
 * constructor directly.
 */
package com.squareup.payment;

import com.squareup.account.ServerClock;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.persistent.AtomicSyncedValue;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealDanglingAuth_Factory implements Factory<RealDanglingAuth> {
  private final Provider<ServerClock> serverClockProvider;

  /**
   * Supplies the persistent slot that holds the last authorization record. Instances built from
   * the same slot see each other's writes.
   */
  private final Provider<AtomicSyncedValue<RealDanglingAuth.AuthorizationInfo>> lastAuthKeyProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<RetrofitQueue> tasksProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  private final Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider;

  private final Provider<VoidMonitor> voidMonitorProvider;

  /**
   * Stores the providers unchanged. Nothing is resolved until get is called.
   */
  public RealDanglingAuth_Factory(Provider<ServerClock> serverClockProvider,
      Provider<AtomicSyncedValue<RealDanglingAuth.AuthorizationInfo>> lastAuthKeyProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RetrofitQueue> tasksProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider,
      Provider<VoidMonitor> voidMonitorProvider) {
    this.serverClockProvider = serverClockProvider;
    this.lastAuthKeyProvider = lastAuthKeyProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.settingsProvider = settingsProvider;
    this.tasksProvider = tasksProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.paymentAccuracyLoggerProvider = paymentAccuracyLoggerProvider;
    this.voidMonitorProvider = voidMonitorProvider;
  }

  @Override
  public RealDanglingAuth get() {
    // tasksProvider is handed over as a Provider, not as a value, and RealDanglingAuth calls get
    // on it only inside doVoidAuth. Every other dependency is resolved here, once per instance.
    return newInstance(
        serverClockProvider.get(),
        lastAuthKeyProvider.get(),
        currencyCodeProvider.get(),
        settingsProvider.get(),
        tasksProvider,
        transactionLedgerManagerProvider.get(),
        paymentAccuracyLoggerProvider.get(),
        voidMonitorProvider.get());
  }

  /**
   * Builds the factory from the same eight providers, which generated component code can hold and
   * reuse for later get calls.
   */
  public static RealDanglingAuth_Factory create(
      Provider<ServerClock> serverClockProvider,
      Provider<AtomicSyncedValue<RealDanglingAuth.AuthorizationInfo>> lastAuthKeyProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RetrofitQueue> tasksProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider,
      Provider<VoidMonitor> voidMonitorProvider) {
    return new RealDanglingAuth_Factory(
        serverClockProvider,
        lastAuthKeyProvider,
        currencyCodeProvider,
        settingsProvider,
        tasksProvider,
        transactionLedgerManagerProvider,
        paymentAccuracyLoggerProvider,
        voidMonitorProvider);
  }

  /**
   * Proxies {@link RealDanglingAuth#RealDanglingAuth}.
   */
  public static RealDanglingAuth newInstance(
      ServerClock serverClock,
      AtomicSyncedValue<RealDanglingAuth.AuthorizationInfo> lastAuthKey,
      CurrencyCode currencyCode,
      AccountStatusSettings settings,
      Provider<RetrofitQueue> tasksProvider,
      TransactionLedgerManager transactionLedgerManager,
      PaymentAccuracyLogger paymentAccuracyLogger,
      VoidMonitor voidMonitor) {
    // Argument order follows the constructor, where settings comes before tasksProvider, unlike
    // the field order in RealDanglingAuth.
    return new RealDanglingAuth(
        serverClock,
        lastAuthKey,
        currencyCode,
        settings,
        tasksProvider,
        transactionLedgerManager,
        paymentAccuracyLogger,
        voidMonitor);
  }
}
