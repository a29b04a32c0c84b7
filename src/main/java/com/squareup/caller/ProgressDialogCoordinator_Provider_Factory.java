/*
 * Supplies ProgressDialogCoordinator.Provider instances to Dagger, reading a main-thread Scheduler
 * and ThreadEnforcer from their own providers on each get() call.
 */
package com.squareup.caller;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProgressDialogCoordinator_Provider_Factory implements Factory<ProgressDialogCoordinator.Provider> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public ProgressDialogCoordinator_Provider_Factory(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public ProgressDialogCoordinator.Provider get() {
    // Each call builds a fresh Provider and caches nothing, so two calls yield two distinct
    // objects.
    return newInstance(mainSchedulerProvider.get(), threadEnforcerProvider.get());
  }

  public static ProgressDialogCoordinator_Provider_Factory create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new ProgressDialogCoordinator_Provider_Factory(mainSchedulerProvider, threadEnforcerProvider);
  }

  /**
   * Builds the Provider from dependencies that are already resolved; get() uses it, and it needs
   * no factory instance.
   */
  public static ProgressDialogCoordinator.Provider newInstance(Scheduler mainScheduler,
      ThreadEnforcer threadEnforcer) {
    return new ProgressDialogCoordinator.Provider(mainScheduler, threadEnforcer);
  }
}
