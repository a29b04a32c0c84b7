/*
 * Builds the SqliteRetrofitQueueFactory used while logged in. It takes the same seven kinds of
 * dependency, in the same order, as the local payments SQLite factory provider, but calls
 * QueueModule.provideLoggedInSqliteQueueFactory instead. Providers are only stored when the object
 * is created. Each get() resolves all seven left to right, passes them to the module and rejects a
 * null result.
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

public final class QueueModule_ProvideLoggedInSqliteQueueFactoryFactory
    implements Factory<SqliteRetrofitQueueFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Task injector for RetrofitTask objects, forwarded unchanged to the module.
   */
  private final Provider<TaskInjector<RetrofitTask>> taskInjectorProvider;

  /**
   * Tape converter between RetrofitTask objects and stored bytes, passed through untouched.
   */
  private final Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  /**
   * Starter handed to the SQLite queue factory. The pending-captures variant takes a
   * CorruptQueueHelper in this slot instead.
   */
  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  public QueueModule_ProvideLoggedInSqliteQueueFactoryFactory(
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
    // No value is cached, so each call resolves all seven providers again and asks the module for
    // a factory.
    return provideLoggedInSqliteQueueFactory(
        contextProvider.get(),
        clockProvider.get(),
        taskInjectorProvider.get(),
        converterProvider.get(),
        mainSchedulerProvider.get(),
        mainThreadEnforcerProvider.get(),
        queueServiceStarterProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. No provider is touched
   * until get().
   */
  public static QueueModule_ProvideLoggedInSqliteQueueFactoryFactory create(
      Provider<Application> contextProvider,
      Provider<Clock> clockProvider,
      Provider<TaskInjector<RetrofitTask>> taskInjectorProvider,
      Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider) {
    return new QueueModule_ProvideLoggedInSqliteQueueFactoryFactory(
        contextProvider,
        clockProvider,
        taskInjectorProvider,
        converterProvider,
        mainSchedulerProvider,
        mainThreadEnforcerProvider,
        queueServiceStarterProvider);
  }

  /**
   * Usable directly by callers that already hold the resolved values, skipping the providers.
   */
  public static SqliteRetrofitQueueFactory provideLoggedInSqliteQueueFactory(
      Application context,
      Clock clock,
      TaskInjector<RetrofitTask> taskInjector,
      FileObjectQueue.Converter<RetrofitTask> converter,
      Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer,
      QueueServiceStarter queueServiceStarter) {
    // A null result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        QueueModule.provideLoggedInSqliteQueueFactory(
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
