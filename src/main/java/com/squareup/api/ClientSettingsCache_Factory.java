/*
 * Implements Dagger's Factory for ClientSettingsCache. It holds one provider per constructor
 * argument; get asks each provider for a value and passes the five values to newInstance, which
 * calls the constructor. create wraps a set of providers in a new factory. Each get call builds a
 * new ClientSettingsCache.
 */
package com.squareup.api;

import android.app.Application;

import com.squareup.util.Clock;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class ClientSettingsCache_Factory implements Factory<ClientSettingsCache> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Separate providers feed the main and file schedulers, and their order must match the
   * constructor, main before file.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> fileSchedulerProvider;

  public ClientSettingsCache_Factory(
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<Clock> clockProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> fileSchedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.clockProvider = clockProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.fileSchedulerProvider = fileSchedulerProvider;
  }

  @Override
  public ClientSettingsCache get() {
    // The providers are queried on every call, in constructor order.
    return newInstance(
        applicationProvider.get(),
        gsonProvider.get(),
        clockProvider.get(),
        mainSchedulerProvider.get(),
        fileSchedulerProvider.get());
  }

  public static ClientSettingsCache_Factory create(
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<Clock> clockProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> fileSchedulerProvider) {
    return new ClientSettingsCache_Factory(
        applicationProvider,
        gsonProvider,
        clockProvider,
        mainSchedulerProvider,
        fileSchedulerProvider);
  }

  /**
   * Builds the cache directly from values, without going through providers.
   */
  public static ClientSettingsCache newInstance(
      Application application,
      Gson gson,
      Clock clock,
      Scheduler mainScheduler,
      Scheduler fileScheduler) {
    return new ClientSettingsCache(
        application, gson, clock, mainScheduler, fileScheduler);
  }
}
