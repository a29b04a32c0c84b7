/*
 * Supplies the RetrofitQueueFactory for the logged-out queue from a TaskInjector and a file
 * converter for RetrofitTask entries. In QueueRootModule, those inputs are the
 * RetrofitTaskInjector resolved from the app context and the RegisterConverter that wraps a Gson
 * converter. The resulting factory is what opens the logged-out-queue file. On each call, get()
 * reads the injector provider first and the converter provider second, then passes both through.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitQueueFactory;
import com.squareup.queue.retrofit.RetrofitTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.TaskInjector;

public final class QueueRootModule_ProvideLoggedOutRetrofitQueueFactoryFactory implements Factory<RetrofitQueueFactory> {
  private final Provider<TaskInjector<RetrofitTask>> taskInjectorProvider;

  private final Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider;

  public QueueRootModule_ProvideLoggedOutRetrofitQueueFactoryFactory(Provider<TaskInjector<RetrofitTask>> taskInjectorProvider, Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider) {
    this.taskInjectorProvider = taskInjectorProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RetrofitQueueFactory get() {
    return provideLoggedOutRetrofitQueueFactory(taskInjectorProvider.get(), converterProvider.get());
  }

  public static QueueRootModule_ProvideLoggedOutRetrofitQueueFactoryFactory create(Provider<TaskInjector<RetrofitTask>> taskInjectorProvider, Provider<FileObjectQueue.Converter<RetrofitTask>> converterProvider) {
    return new QueueRootModule_ProvideLoggedOutRetrofitQueueFactoryFactory(taskInjectorProvider, converterProvider);
  }

  public static RetrofitQueueFactory provideLoggedOutRetrofitQueueFactory(TaskInjector<RetrofitTask> taskInjector, FileObjectQueue.Converter<RetrofitTask> converter) {
    // A null factory from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(QueueRootModule.provideLoggedOutRetrofitQueueFactory(taskInjector, converter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
