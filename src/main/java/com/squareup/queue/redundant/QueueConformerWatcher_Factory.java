package com.squareup.queue.redundant;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds QueueConformerWatcher instances from four providers: the main scheduler and the three
 * conformers. get() asks every provider for a value on each call and forwards the results to
 * newInstance, which calls the package-visible constructor. create() only wraps the providers. No
 * instance is cached, so each get() returns a new watcher, and whether the conformers are shared
 * depends on their providers.
 */
public final class QueueConformerWatcher_Factory implements Factory<QueueConformerWatcher> {
  /**
   * Providers are held instead of values, so each dependency is fetched only when get() runs.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<PendingCapturesQueueConformer> pendingCapturesQueueConformerProvider;

  private final Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider;

  private final Provider<TasksQueueConformer> tasksQueueConformerProvider;

  public QueueConformerWatcher_Factory(Provider<Scheduler> mainSchedulerProvider,
      Provider<PendingCapturesQueueConformer> pendingCapturesQueueConformerProvider,
      Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider,
      Provider<TasksQueueConformer> tasksQueueConformerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.pendingCapturesQueueConformerProvider = pendingCapturesQueueConformerProvider;
    this.storedPaymentsQueueConformerProvider = storedPaymentsQueueConformerProvider;
    this.tasksQueueConformerProvider = tasksQueueConformerProvider;
  }

  @Override
  public QueueConformerWatcher get() {
    // Arguments follow the constructor's order: scheduler, pending captures, stored payments, then
    // tasks conformer.
    return newInstance(mainSchedulerProvider.get(), pendingCapturesQueueConformerProvider.get(), storedPaymentsQueueConformerProvider.get(), tasksQueueConformerProvider.get());
  }

  public static QueueConformerWatcher_Factory create(Provider<Scheduler> mainSchedulerProvider,
      Provider<PendingCapturesQueueConformer> pendingCapturesQueueConformerProvider,
      Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider,
      Provider<TasksQueueConformer> tasksQueueConformerProvider) {
    // Only stores the providers; no dependency is fetched until get() is called.
    return new QueueConformerWatcher_Factory(mainSchedulerProvider, pendingCapturesQueueConformerProvider, storedPaymentsQueueConformerProvider, tasksQueueConformerProvider);
  }

  /**
   * Static path that builds a watcher from ready values without any provider.
   */
  public static QueueConformerWatcher newInstance(Scheduler mainScheduler,
      PendingCapturesQueueConformer pendingCapturesQueueConformer,
      StoredPaymentsQueueConformer storedPaymentsQueueConformer,
      TasksQueueConformer tasksQueueConformer) {
    return new QueueConformerWatcher(mainScheduler, pendingCapturesQueueConformer, storedPaymentsQueueConformer, tasksQueueConformer);
  }
}
