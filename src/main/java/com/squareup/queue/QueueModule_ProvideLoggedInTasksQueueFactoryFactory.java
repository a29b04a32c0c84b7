/*
 * Builds the RedundantRetrofitQueueFactory for logged-in tasks as a Dagger Factory. The
 * constructor, or create, stores seven providers. Each get() pulls one value from every provider
 * and hands them all to the static QueueModule.provideLoggedInTasksQueueFactory. The static
 * provideLoggedInTasksQueueFactory below can also be called directly with values that are already
 * resolved, which skips the providers. A null result from the module becomes a
 * NullPointerException instead of being passed on.
 */
package com.squareup.queue;

import android.app.Application;

import com.squareup.queue.redundant.RedundantRetrofitQueueFactory;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.TaskInjector;

/**
 * Keeps no cached result. Every get() resolves all seven providers and calls the module again, so
 * two calls can yield two distinct factories unless the module or the providers reuse one.
 */
public final class QueueModule_ProvideLoggedInTasksQueueFactoryFactory
    implements Factory<RedundantRetrofitQueueFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TaskInjector<RetrofitTask>> taskInjectorProvider;

  private final Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  private final Provider<CorruptQueueHelper> corruptQueueHelperProvider;

  public QueueModule_ProvideLoggedInTasksQueueFactoryFactory(
      Provider<Application> contextProvider,
      Provider<Clock> clockProvider,
      Provider<TaskInjector<RetrofitTask>> taskInjectorProvider,
      Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<CorruptQueueHelper> corruptQueueHelperProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.taskInjectorProvider = taskInjectorProvider;
    this.converterProvider = converterProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
    this.corruptQueueHelperProvider = corruptQueueHelperProvider;
  }

  @Override
  public RedundantRetrofitQueueFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from context to corruptQueueHelper. If one of them throws, the providers after it are never
    // asked and no factory is built.
    return provideLoggedInTasksQueueFactory(
        contextProvider.get(),
        clockProvider.get(),
        taskInjectorProvider.get(),
        converterProvider.get(),
        mainSchedulerProvider.get(),
        mainThreadEnforcerProvider.get(),
        corruptQueueHelperProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them. Lookups happen lazily on each get().
   */
  public static QueueModule_ProvideLoggedInTasksQueueFactoryFactory create(
      Provider<Application> contextProvider,
      Provider<Clock> clockProvider,
      Provider<TaskInjector<RetrofitTask>> taskInjectorProvider,
      Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<CorruptQueueHelper> corruptQueueHelperProvider) {
    return new QueueModule_ProvideLoggedInTasksQueueFactoryFactory(
        contextProvider,
        clockProvider,
        taskInjectorProvider,
        converterProvider,
        mainSchedulerProvider,
        mainThreadEnforcerProvider,
        corruptQueueHelperProvider);
  }

  /**
   * Needs only resolved values, so it can be called without a factory instance or any providers.
   */
  public static RedundantRetrofitQueueFactory provideLoggedInTasksQueueFactory(
      Application context,
      Clock clock,
      TaskInjector<RetrofitTask> taskInjector,
      FileObjectQueue.Converter<RetrofitTask> converter,
      Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer,
      CorruptQueueHelper corruptQueueHelper) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() either returns a factory or fails.
    return Preconditions.checkNotNull(
        QueueModule.provideLoggedInTasksQueueFactory(
            context,
            clock,
            taskInjector,
            converter,
            mainScheduler,
            mainThreadEnforcer,
            corruptQueueHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
