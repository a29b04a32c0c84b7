/*
 * Dagger factory that builds ForwardedPaymentManager from six providers. get pulls one value from
 * every provider per call and passes them to newInstance, which calls the injected constructor, so
 * the per-user stored map is resolved there from ForwardedPaymentsProvider and the user id. create
 * only stores the providers and builds no manager.
 */
package com.squareup.payment.offline;

import com.squareup.badbus.BadBus;
import com.squareup.server.bills.StoreAndForwardBillService;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ForwardedPaymentManager_Factory implements Factory<ForwardedPaymentManager> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<BadBus> badBusProvider;

  private final Provider<StoreAndForwardBillService> storeAndForwardBillServiceProvider;

  private final Provider<ForwardedPaymentsProvider> forwardedPaymentsProvider;

  /**
   * Supplies the user id whose preferences hold the forwarded payments; read again on every get.
   */
  private final Provider<String> userIdProvider;

  public ForwardedPaymentManager_Factory(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BadBus> badBusProvider,
      Provider<StoreAndForwardBillService> storeAndForwardBillServiceProvider,
      Provider<ForwardedPaymentsProvider> forwardedPaymentsProvider,
      Provider<String> userIdProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.badBusProvider = badBusProvider;
    this.storeAndForwardBillServiceProvider = storeAndForwardBillServiceProvider;
    this.forwardedPaymentsProvider = forwardedPaymentsProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * Nothing is cached here: two calls give two managers, each with its own relays and polling
   * task, sharing one stored Preference when the same ForwardedPaymentsProvider instance and user
   * id are supplied.
   */
  @Override
  public ForwardedPaymentManager get() {
    return newInstance(
        mainSchedulerProvider.get(),
        mainThreadProvider.get(),
        badBusProvider.get(),
        storeAndForwardBillServiceProvider.get(),
        forwardedPaymentsProvider.get(),
        userIdProvider.get());
  }

  /**
   * Static entry point that wraps the providers; values are read only later, in get.
   */
  public static ForwardedPaymentManager_Factory create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BadBus> badBusProvider,
      Provider<StoreAndForwardBillService> storeAndForwardBillServiceProvider,
      Provider<ForwardedPaymentsProvider> forwardedPaymentsProvider,
      Provider<String> userIdProvider) {
    return new ForwardedPaymentManager_Factory(
        mainSchedulerProvider,
        mainThreadProvider,
        badBusProvider,
        storeAndForwardBillServiceProvider,
        forwardedPaymentsProvider,
        userIdProvider);
  }

  /**
   * Arguments follow the injected constructor's parameter order, so both must change together.
   */
  public static ForwardedPaymentManager newInstance(
      Scheduler mainScheduler,
      MainThread mainThread,
      BadBus bus,
      StoreAndForwardBillService service,
      ForwardedPaymentsProvider forwardedPaymentsProvider,
      String userId) {
    return new ForwardedPaymentManager(
        mainScheduler, mainThread, bus, service, forwardedPaymentsProvider, userId);
  }
}
