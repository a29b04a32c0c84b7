/*
 * Builds the SqliteRetrofitQueueFactory for local payments from seven dependencies: the
 * Application, a Clock, a task injector, a Tape FileObjectQueue converter, a Scheduler, a
 * ThreadEnforcer and a QueueServiceStarter. The providers are only stored at construction and are
 * resolved when get() runs. The values then go, in the same order, to the static
 * QueueModule.provideLocalPaymentsSqliteQueueFactory. The constructor, create() and the static
 * method all take their seven arguments in one shared order, so changing one signature means
 * changing all three and every caller.
 */
package com.squareup.queue;

import android.app.Application;

import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.queue.sqlite.SqliteRetrofitQueueFactory;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.TaskInjector;

public final class QueueModule_ProvideLocalPaymentsSqliteQueueFactoryFactory
    implements Factory<SqliteRetrofitQueueFactory> {
  /**
   * Application used as the context argument. It is passed as the Application type, not as any
   * shorter-lived context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TaskInjector<RetrofitTask>> taskInjectorProvider;

  /**
   * Tape converter that turns RetrofitTask objects to and from bytes for a file-backed queue. It
   * is passed on to the module unchanged.
   */
  private final Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  /**
   * Only dependency that differs from the pending-captures variant, which takes a
   * CorruptQueueHelper in this position instead.
   */
  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  public QueueModule_ProvideLocalPaymentsSqliteQueueFactoryFactory(
      Provider<Application> contextProvider,
      Provider<Clock> clockProvider,
      Provider<TaskInjector<RetrofitTask>> taskInjectorProvider,
      Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.taskInjectorProvider = taskInjectorProvider;
    this.converterProvider = converterProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
    this.queueServiceStarterProvider = queueServiceStarterProvider;
  }

  @Override
  public SqliteRetrofitQueueFactory get() {
    // All seven providers are resolved on every call, left to right. Nothing is cached in this
    // class, so repeated get() calls each reach the module.
    return provideLocalPaymentsSqliteQueueFactory(
        contextProvider.get(),
        clockProvider.get(),
        taskInjectorProvider.get(),
        converterProvider.get(),
        mainSchedulerProvider.get(),
        mainThreadEnforcerProvider.get(),
        queueServiceStarterProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes providers, not values, so nothing is resolved
   * until get() is called.
   */
  public static QueueModule_ProvideLocalPaymentsSqliteQueueFactoryFactory create(
      Provider<Application> contextProvider,
      Provider<Clock> clockProvider,
      Provider<TaskInjector<RetrofitTask>> taskInjectorProvider,
      Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider) {
    return new QueueModule_ProvideLocalPaymentsSqliteQueueFactoryFactory(
        contextProvider,
        clockProvider,
        taskInjectorProvider,
        converterProvider,
        mainSchedulerProvider,
        mainThreadEnforcerProvider,
        queueServiceStarterProvider);
  }

  /**
   * Callable directly by code that already holds the seven resolved values, skipping the
   * providers.
   */
  public static SqliteRetrofitQueueFactory provideLocalPaymentsSqliteQueueFactory(
      Application context,
      Clock clock,
      TaskInjector<RetrofitTask> taskInjector,
      FileObjectQueue.Converter<RetrofitTask> converter,
      Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer,
      QueueServiceStarter queueServiceStarter) {
    // checkNotNull makes a null module result fail here with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        QueueModule.provideLocalPaymentsSqliteQueueFactory(
            context,
            clock,
            taskInjector,
            converter,
            mainScheduler,
            mainThreadEnforcer,
            queueServiceStarter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
