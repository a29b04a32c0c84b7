/*
 * Builds RxWatchdog instances for Dagger from providers of the main-thread scheduler and thread
 * enforcer. get reads both providers on every call, so each call returns a new watchdog.
 * newInstance lets callers that already hold the two values skip the providers.
 */
package com.squareup.util;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RxWatchdog_Factory<T> implements Factory<RxWatchdog<T>> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public RxWatchdog_Factory(Provider<Scheduler> mainSchedulerProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public RxWatchdog<T> get() {
    // Each call yields a separate watchdog with its own relay.
    return newInstance(mainSchedulerProvider.get(), threadEnforcerProvider.get());
  }

  public static <T> RxWatchdog_Factory<T> create(Provider<Scheduler> mainSchedulerProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new RxWatchdog_Factory<>(mainSchedulerProvider, threadEnforcerProvider);
  }

  public static <T> RxWatchdog<T> newInstance(Scheduler mainScheduler,
      ThreadEnforcer threadEnforcer) {
    return new RxWatchdog<>(mainScheduler, threadEnforcer);
  }
}
