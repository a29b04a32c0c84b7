/*
 * Dagger factory that builds RedundantStoredPaymentsQueueFactory from five providers, one for each
 * constructor argument. create() wraps the providers once. Each get() then asks every provider for
 * a value and passes the values to newInstance, which calls the constructor directly, so each
 * get() returns a new factory object. Whether the arguments themselves are shared depends on how
 * the providers are bound.
 */
package com.squareup.queue.redundant;

import android.app.Application;

import com.squareup.queue.CorruptQueueHelper;
import com.squareup.queue.StoreAndForwardPaymentTaskConverter;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RedundantStoredPaymentsQueueFactory_Factory
    implements Factory<RedundantStoredPaymentsQueueFactory> {
  /**
   * Each dependency is held as an unresolved provider, so nothing is fetched until get() is
   * called.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Scheduler> fileSchedulerProvider;

  private final Provider<ThreadEnforcer> fileThreadEnforcerProvider;

  private final Provider<StoreAndForwardPaymentTaskConverter> converterProvider;

  private final Provider<CorruptQueueHelper> corruptQueueHelperProvider;

  public RedundantStoredPaymentsQueueFactory_Factory(Provider<Application> contextProvider,
      Provider<Scheduler> fileSchedulerProvider,
      Provider<ThreadEnforcer> fileThreadEnforcerProvider,
      Provider<StoreAndForwardPaymentTaskConverter> converterProvider,
      Provider<CorruptQueueHelper> corruptQueueHelperProvider) {
    this.contextProvider = contextProvider;
    this.fileSchedulerProvider = fileSchedulerProvider;
    this.fileThreadEnforcerProvider = fileThreadEnforcerProvider;
    this.converterProvider = converterProvider;
    this.corruptQueueHelperProvider = corruptQueueHelperProvider;
  }

  @Override
  public RedundantStoredPaymentsQueueFactory get() {
    // Arguments are passed in the constructor's parameter order. The constructor's qualifier
    // annotations are not repeated here, so the wiring that builds this factory decides which
    // scheduler and enforcer are supplied.
    return newInstance(contextProvider.get(), fileSchedulerProvider.get(),
        fileThreadEnforcerProvider.get(), converterProvider.get(), corruptQueueHelperProvider.get());
  }

  public static RedundantStoredPaymentsQueueFactory_Factory create(
      Provider<Application> contextProvider, Provider<Scheduler> fileSchedulerProvider,
      Provider<ThreadEnforcer> fileThreadEnforcerProvider,
      Provider<StoreAndForwardPaymentTaskConverter> converterProvider,
      Provider<CorruptQueueHelper> corruptQueueHelperProvider) {
    return new RedundantStoredPaymentsQueueFactory_Factory(contextProvider, fileSchedulerProvider,
        fileThreadEnforcerProvider, converterProvider, corruptQueueHelperProvider);
  }

  /**
   * Builds from ready values and bypasses the providers entirely.
   */
  public static RedundantStoredPaymentsQueueFactory newInstance(Application context,
      Scheduler fileScheduler, ThreadEnforcer fileThreadEnforcer,
      StoreAndForwardPaymentTaskConverter converter, CorruptQueueHelper corruptQueueHelper) {
    return new RedundantStoredPaymentsQueueFactory(context, fileScheduler, fileThreadEnforcer,
        converter, corruptQueueHelper);
  }
}
