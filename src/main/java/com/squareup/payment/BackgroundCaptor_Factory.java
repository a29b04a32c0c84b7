/*
 * Builds BackgroundCaptor objects for injection from six providers, one per constructor argument.
 * get pulls a value from each provider and hands them to newInstance, which calls the constructor
 * in the same parameter order. create only wraps the providers, and nothing is resolved until get
 * is called.
 */
package com.squareup.payment;

import com.squareup.autocapture.AutoCaptureControl;
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundCaptor_Factory implements Factory<BackgroundCaptor> {
  private final Provider<AutoCaptureControl> autoCaptureControlProvider;

  /**
   * Two providers share the RetrofitQueue type. This one supplies the pending-captures queue and
   * taskQueueProvider supplies the cancel queue, matched to the constructor only by position.
   */
  private final Provider<RetrofitQueue> pendingCapturesProvider;

  private final Provider<DanglingAuth> danglingAuthProvider;

  private final Provider<RetrofitQueue> taskQueueProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  private final Provider<VoidMonitor> voidMonitorProvider;

  public BackgroundCaptor_Factory(Provider<AutoCaptureControl> autoCaptureControlProvider,
      Provider<RetrofitQueue> pendingCapturesProvider,
      Provider<DanglingAuth> danglingAuthProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<VoidMonitor> voidMonitorProvider) {
    this.autoCaptureControlProvider = autoCaptureControlProvider;
    this.pendingCapturesProvider = pendingCapturesProvider;
    this.danglingAuthProvider = danglingAuthProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.voidMonitorProvider = voidMonitorProvider;
  }

  @Override
  public BackgroundCaptor get() {
    // Providers are read in constructor order on every call, so each get returns a new
    // BackgroundCaptor even when the providers hand back shared dependencies.
    return newInstance(
        autoCaptureControlProvider.get(),
        pendingCapturesProvider.get(),
        danglingAuthProvider.get(),
        taskQueueProvider.get(),
        transactionLedgerManagerProvider.get(),
        voidMonitorProvider.get());
  }

  public static BackgroundCaptor_Factory create(
      Provider<AutoCaptureControl> autoCaptureControlProvider,
      Provider<RetrofitQueue> pendingCapturesProvider,
      Provider<DanglingAuth> danglingAuthProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<VoidMonitor> voidMonitorProvider) {
    return new BackgroundCaptor_Factory(
        autoCaptureControlProvider,
        pendingCapturesProvider,
        danglingAuthProvider,
        taskQueueProvider,
        transactionLedgerManagerProvider,
        voidMonitorProvider);
  }

  /**
   * Builds a BackgroundCaptor without providers. Argument order must follow the constructor, since
   * the two RetrofitQueue arguments cannot be told apart by type.
   */
  public static BackgroundCaptor newInstance(AutoCaptureControl autoCaptureControl,
      RetrofitQueue pendingCaptures,
      DanglingAuth danglingAuth,
      RetrofitQueue taskQueue,
      TransactionLedgerManager transactionLedgerManager,
      VoidMonitor voidMonitor) {
    return new BackgroundCaptor(autoCaptureControl, pendingCaptures, danglingAuth, taskQueue,
        transactionLedgerManager, voidMonitor);
  }
}
