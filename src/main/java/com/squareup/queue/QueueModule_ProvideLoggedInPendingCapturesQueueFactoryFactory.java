/*
 * Builds the RedundantRetrofitQueueFactory for pending captures while logged in. Six of its seven
 * inputs are the same kinds the SQLite queue factories take: Application, Clock, task injector,
 * Tape converter, Scheduler and ThreadEnforcer. The seventh is a CorruptQueueHelper, which takes
 * the place of a QueueServiceStarter. Providers are kept at construction and resolved in get(),
 * then handed in order to the static QueueModule.provideLoggedInPendingCapturesQueueFactory, whose
 * result must not be null.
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

public final class QueueModule_ProvideLoggedInPendingCapturesQueueFactoryFactory
    implements Factory<RedundantRetrofitQueueFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TaskInjector<RetrofitTask>> taskInjectorProvider;

  /**
   * Tape converter that serializes RetrofitTask entries for a file-backed queue. It goes to the
   * module unchanged.
   */
  private final Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  /**
   * Helper passed in the last position. The module decides how it is used in the redundant queue
   * factory.
   */
  private final Provider<CorruptQueueHelper> corruptQueueHelperProvider;

  public QueueModule_ProvideLoggedInPendingCapturesQueueFactoryFactory(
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
    // Every provider is resolved on each call, in declaration order. If one provider throws, the
    // later ones are not resolved and no factory is built.
    return provideLoggedInPendingCapturesQueueFactory(
        contextProvider.get(),
        clockProvider.get(),
        taskInjectorProvider.get(),
        converterProvider.get(),
        mainSchedulerProvider.get(),
        mainThreadEnforcerProvider.get(),
        corruptQueueHelperProvider.get());
  }

  /**
   * Same argument list and order as the constructor. Keeping the two aligned is required, because
   * arguments of the same type would still compile if swapped.
   */
  public static QueueModule_ProvideLoggedInPendingCapturesQueueFactoryFactory create(
      Provider<Application> contextProvider,
      Provider<Clock> clockProvider,
      Provider<TaskInjector<RetrofitTask>> taskInjectorProvider,
      Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<CorruptQueueHelper> corruptQueueHelperProvider) {
    return new QueueModule_ProvideLoggedInPendingCapturesQueueFactoryFactory(
        contextProvider,
        clockProvider,
        taskInjectorProvider,
        converterProvider,
        mainSchedulerProvider,
        mainThreadEnforcerProvider,
        corruptQueueHelperProvider);
  }

  /**
   * Entry point for callers that already have resolved values. It forwards them to the module and
   * checks the result.
   */
  public static RedundantRetrofitQueueFactory provideLoggedInPendingCapturesQueueFactory(
      Application context,
      Clock clock,
      TaskInjector<RetrofitTask> taskInjector,
      FileObjectQueue.Converter<RetrofitTask> converter,
      Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer,
      CorruptQueueHelper corruptQueueHelper) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        QueueModule.provideLoggedInPendingCapturesQueueFactory(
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
