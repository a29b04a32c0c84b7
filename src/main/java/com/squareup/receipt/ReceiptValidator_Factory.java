/*
 * Builds ReceiptValidator for Dagger from three providers: the logged-in executor, the main
 * scheduler and the computation scheduler. Each get() call resolves all three and passes them to
 * newInstance, producing a new validator.
 */
package com.squareup.receipt;

import com.squareup.thread.executor.StoppableSerialExecutor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReceiptValidator_Factory implements Factory<ReceiptValidator> {
  private final Provider<StoppableSerialExecutor> executorProvider;
  /**
   * Both schedulers have the type Scheduler, so the main and computation providers are told apart
   * only by position. Swapping them here or in create would still compile, but it would move
   * delivery and retry timing onto the wrong schedulers.
   */
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> computationSchedulerProvider;

  public ReceiptValidator_Factory(
      Provider<StoppableSerialExecutor> executorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.executorProvider = executorProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public ReceiptValidator get() {
    return newInstance(
        executorProvider.get(), mainSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static ReceiptValidator_Factory create(
      Provider<StoppableSerialExecutor> executorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new ReceiptValidator_Factory(
        executorProvider, mainSchedulerProvider, computationSchedulerProvider);
  }

  public static ReceiptValidator newInstance(
      StoppableSerialExecutor loggedInExecutor,
      Scheduler mainScheduler,
      Scheduler computationScheduler) {
    // The argument order matches ReceiptValidator's constructor, whose qualifiers are what
    // distinguish the two schedulers.
    return new ReceiptValidator(loggedInExecutor, mainScheduler, computationScheduler);
  }
}
