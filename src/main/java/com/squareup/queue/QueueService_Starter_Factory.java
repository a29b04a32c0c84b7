/*
 * Builds QueueService.Starter objects from an Application and a ForegroundServiceStarter. get()
 * resolves both providers on every call and passes the results to newInstance(), which calls the
 * Starter constructor. create() only wraps the two providers and resolves nothing.
 */
package com.squareup.queue;

import android.app.Application;

import com.squareup.foregroundservice.ForegroundServiceStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueService_Starter_Factory implements Factory<QueueService.Starter> {
  private final Provider<Application> contextProvider;

  private final Provider<ForegroundServiceStarter> foregroundServiceStarterProvider;

  public QueueService_Starter_Factory(Provider<Application> contextProvider,
      Provider<ForegroundServiceStarter> foregroundServiceStarterProvider) {
    this.contextProvider = contextProvider;
    this.foregroundServiceStarterProvider = foregroundServiceStarterProvider;
  }

  @Override
  public QueueService.Starter get() {
    // Resolves both providers on each call, so two get() calls create two separate Starter
    // objects.
    return newInstance(contextProvider.get(), foregroundServiceStarterProvider.get());
  }

  public static QueueService_Starter_Factory create(Provider<Application> contextProvider,
      Provider<ForegroundServiceStarter> foregroundServiceStarterProvider) {
    return new QueueService_Starter_Factory(contextProvider, foregroundServiceStarterProvider);
  }

  /**
   * Lets callers that already hold both values build a Starter without going through any provider.
   */
  public static QueueService.Starter newInstance(Application context,
      ForegroundServiceStarter foregroundServiceStarter) {
    return new QueueService.Starter(context, foregroundServiceStarter);
  }
}
