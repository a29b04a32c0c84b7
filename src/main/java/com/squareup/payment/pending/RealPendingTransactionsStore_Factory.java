/*
 * Builds RealPendingTransactionsStore instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only on request. The constructor and create store the providers
 * without calling them, so nothing is resolved at construction time. Each get() resolves all ten
 * providers and hands the results to newInstance, which is the only place that calls the store's
 * constructor.
 */
package com.squareup.payment.pending;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.payment.offline.ForwardedPaymentManager;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.queue.sqlite.LocalPaymentsMonitor;
import com.squareup.queue.sqlite.PendingCapturesMonitor;
import com.squareup.queue.sqlite.StoredPaymentsMonitor;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Stateless apart from the final provider fields, so one factory can serve any number of get()
 * calls; each call builds a fresh store rather than returning a cached one.
 */
public final class RealPendingTransactionsStore_Factory implements Factory<RealPendingTransactionsStore> {
  private final Provider<ThreadEnforcer> mainThreadProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Res> resProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider;

  private final Provider<StoredPaymentsMonitor> storedPaymentsMonitorProvider;

  private final Provider<PendingCapturesMonitor> pendingCapturesMonitorProvider;

  private final Provider<LocalPaymentsMonitor> localPaymentsMonitorProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * CountSmoother is a nested type of the store and is supplied like the other dependencies
   * instead of being built inside the store.
   */
  private final Provider<RealPendingTransactionsStore.CountSmoother> countSmootherProvider;

  /**
   * Only keeps references; no provider's get() runs here, so a dependency that cannot yet be
   * created does not fail until get() is called.
   */
  public RealPendingTransactionsStore_Factory(
      Provider<ThreadEnforcer> mainThreadProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Res> resProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider,
      Provider<StoredPaymentsMonitor> storedPaymentsMonitorProvider,
      Provider<PendingCapturesMonitor> pendingCapturesMonitorProvider,
      Provider<LocalPaymentsMonitor> localPaymentsMonitorProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<RealPendingTransactionsStore.CountSmoother> countSmootherProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.resProvider = resProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.forwardedPaymentManagerProvider = forwardedPaymentManagerProvider;
    this.storedPaymentsMonitorProvider = storedPaymentsMonitorProvider;
    this.pendingCapturesMonitorProvider = pendingCapturesMonitorProvider;
    this.localPaymentsMonitorProvider = localPaymentsMonitorProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.countSmootherProvider = countSmootherProvider;
  }

  @Override
  public RealPendingTransactionsStore get() {
    // Providers are queried in argument order, one get() per provider per call, so ten lookups
    // happen on every store created. Whether they return shared or new objects depends on their
    // own bindings.
    return newInstance(
        mainThreadProvider.get(),
        mainSchedulerProvider.get(),
        resProvider.get(),
        perUnitFormatterProvider.get(),
        forwardedPaymentManagerProvider.get(),
        storedPaymentsMonitorProvider.get(),
        pendingCapturesMonitorProvider.get(),
        localPaymentsMonitorProvider.get(),
        connectivityMonitorProvider.get(),
        countSmootherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static RealPendingTransactionsStore_Factory create(
      Provider<ThreadEnforcer> mainThreadProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Res> resProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider,
      Provider<StoredPaymentsMonitor> storedPaymentsMonitorProvider,
      Provider<PendingCapturesMonitor> pendingCapturesMonitorProvider,
      Provider<LocalPaymentsMonitor> localPaymentsMonitorProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<RealPendingTransactionsStore.CountSmoother> countSmootherProvider) {
    return new RealPendingTransactionsStore_Factory(mainThreadProvider, mainSchedulerProvider, resProvider, perUnitFormatterProvider, forwardedPaymentManagerProvider, storedPaymentsMonitorProvider, pendingCapturesMonitorProvider, localPaymentsMonitorProvider, connectivityMonitorProvider, countSmootherProvider);
  }

  /**
   * Lets callers that already hold the concrete dependencies build a store without going through
   * providers; get() also routes through here.
   */
  public static RealPendingTransactionsStore newInstance(ThreadEnforcer mainThread,
      Scheduler mainScheduler, Res res, PerUnitFormatter perUnitFormatter,
      ForwardedPaymentManager forwardedPaymentManager, StoredPaymentsMonitor storedPaymentsMonitor,
      PendingCapturesMonitor pendingCapturesMonitor, LocalPaymentsMonitor localPaymentsMonitor,
      ConnectivityMonitor connectivityMonitor,
      RealPendingTransactionsStore.CountSmoother countSmoother) {
    // Arguments pass straight through in the constructor's parameter order. All ten parameter
    // types differ, so a reordering here would not compile rather than silently swap values.
    return new RealPendingTransactionsStore(mainThread, mainScheduler, res, perUnitFormatter, forwardedPaymentManager, storedPaymentsMonitor, pendingCapturesMonitor, localPaymentsMonitor, connectivityMonitor, countSmoother);
  }
}
