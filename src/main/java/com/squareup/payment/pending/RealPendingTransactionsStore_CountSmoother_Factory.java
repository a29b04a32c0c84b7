/*
 * Builds RealPendingTransactionsStore's nested CountSmoother from five providers. These are a
 * Scheduler, the ForwardedPaymentManager, and three monitors from the queue.sqlite package for
 * stored payments, pending captures and local payments. get() reads every provider once per call
 * and passes the values to newInstance, which calls CountSmoother's constructor; create() only
 * wraps the providers. The nested class is imported by its short name, so CountSmoother in these
 * signatures means RealPendingTransactionsStore.CountSmoother.
 */
package com.squareup.payment.pending;

import com.squareup.payment.offline.ForwardedPaymentManager;
import com.squareup.payment.pending.RealPendingTransactionsStore.CountSmoother;
import com.squareup.queue.sqlite.LocalPaymentsMonitor;
import com.squareup.queue.sqlite.PendingCapturesMonitor;
import com.squareup.queue.sqlite.StoredPaymentsMonitor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealPendingTransactionsStore_CountSmoother_Factory implements Factory<CountSmoother> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider;

  private final Provider<StoredPaymentsMonitor> storedPaymentsMonitorProvider;

  private final Provider<PendingCapturesMonitor> pendingCapturesMonitorProvider;

  private final Provider<LocalPaymentsMonitor> localPaymentsMonitorProvider;

  public RealPendingTransactionsStore_CountSmoother_Factory(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider,
      Provider<StoredPaymentsMonitor> storedPaymentsMonitorProvider,
      Provider<PendingCapturesMonitor> pendingCapturesMonitorProvider,
      Provider<LocalPaymentsMonitor> localPaymentsMonitorProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.forwardedPaymentManagerProvider = forwardedPaymentManagerProvider;
    this.storedPaymentsMonitorProvider = storedPaymentsMonitorProvider;
    this.pendingCapturesMonitorProvider = pendingCapturesMonitorProvider;
    this.localPaymentsMonitorProvider = localPaymentsMonitorProvider;
  }

  @Override
  public CountSmoother get() {
    // Argument order mirrors CountSmoother's constructor. The three monitor types differ, so
    // swapping two of them fails to compile instead of mixing up monitors.
    return newInstance(mainSchedulerProvider.get(), forwardedPaymentManagerProvider.get(), storedPaymentsMonitorProvider.get(), pendingCapturesMonitorProvider.get(), localPaymentsMonitorProvider.get());
  }

  public static RealPendingTransactionsStore_CountSmoother_Factory create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider,
      Provider<StoredPaymentsMonitor> storedPaymentsMonitorProvider,
      Provider<PendingCapturesMonitor> pendingCapturesMonitorProvider,
      Provider<LocalPaymentsMonitor> localPaymentsMonitorProvider) {
    // Holds the providers without resolving them, so no scheduler or monitor is obtained until
    // get() runs.
    return new RealPendingTransactionsStore_CountSmoother_Factory(mainSchedulerProvider, forwardedPaymentManagerProvider, storedPaymentsMonitorProvider, pendingCapturesMonitorProvider, localPaymentsMonitorProvider);
  }

  /**
   * Creates a new CountSmoother on each call. Nothing here caches it, so sharing one instance is
   * up to whichever component scopes the binding.
   */
  public static CountSmoother newInstance(Scheduler mainScheduler,
      ForwardedPaymentManager forwardedPaymentManager,
      StoredPaymentsMonitor storedPaymentsMonitor,
      PendingCapturesMonitor pendingCapturesMonitor, LocalPaymentsMonitor localPaymentsMonitor) {
    return new CountSmoother(mainScheduler, forwardedPaymentManager, storedPaymentsMonitor, pendingCapturesMonitor, localPaymentsMonitor);
  }
}
