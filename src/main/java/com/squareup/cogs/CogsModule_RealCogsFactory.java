/*
 * Supplies Cogs instances on request. It holds one Provider for each of the fourteen parameters of
 * CogsModule.realCogs. get() pulls a value from every provider and forwards them in order to that
 * module method, through a static wrapper that rejects a null result. Nothing is cached here, so
 * each get() runs the whole build again.
 */
package com.squareup.cogs;

import android.app.Application;

import com.squareup.FileThreadEnforcer;
import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadEventSink;
import com.squareup.persistent.PersistentFactory;
import com.squareup.server.catalog.CatalogConnectV2Service;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CogsModule_RealCogsFactory implements Factory<Cogs> {
  /**
   * Fields mirror the parameter order of CogsModule.realCogs, which get() and the static realCogs
   * follow when they pass values along.
   */
  private final Provider<CogsService> cogsServiceProvider;

  private final Provider<CatalogConnectV2Service> connectV2ServiceProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<PersistentFactory> persistentProvider;

  private final Provider<FileThreadEnforcer> fileThreadEnforcerProvider;

  private final Provider<File> userDirProvider;

  private final Provider<Executor> fileThreadExecutorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Application> applicationContextProvider;

  private final Provider<BadEventSink> eventSinkProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public CogsModule_RealCogsFactory(
      Provider<CogsService> cogsServiceProvider,
      Provider<CatalogConnectV2Service> connectV2ServiceProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PersistentFactory> persistentProvider,
      Provider<FileThreadEnforcer> fileThreadEnforcerProvider,
      Provider<File> userDirProvider,
      Provider<Executor> fileThreadExecutorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Clock> clockProvider,
      Provider<Application> applicationContextProvider,
      Provider<BadEventSink> eventSinkProvider,
      Provider<Features> featuresProvider) {
    this.cogsServiceProvider = cogsServiceProvider;
    this.connectV2ServiceProvider = connectV2ServiceProvider;
    this.settingsProvider = settingsProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.persistentProvider = persistentProvider;
    this.fileThreadEnforcerProvider = fileThreadEnforcerProvider;
    this.userDirProvider = userDirProvider;
    this.fileThreadExecutorProvider = fileThreadExecutorProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Cogs get() {
    return realCogs(
        cogsServiceProvider.get(),
        connectV2ServiceProvider.get(),
        settingsProvider.get(),
        mainSchedulerProvider.get(),
        mainThreadProvider.get(),
        persistentProvider.get(),
        fileThreadEnforcerProvider.get(),
        userDirProvider.get(),
        fileThreadExecutorProvider.get(),
        analyticsProvider.get(),
        clockProvider.get(),
        applicationContextProvider.get(),
        eventSinkProvider.get(),
        featuresProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor does, as a static entry point.
   */
  public static CogsModule_RealCogsFactory create(
      Provider<CogsService> cogsServiceProvider,
      Provider<CatalogConnectV2Service> connectV2ServiceProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PersistentFactory> persistentProvider,
      Provider<FileThreadEnforcer> fileThreadEnforcerProvider,
      Provider<File> userDirProvider,
      Provider<Executor> fileThreadExecutorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Clock> clockProvider,
      Provider<Application> applicationContextProvider,
      Provider<BadEventSink> eventSinkProvider,
      Provider<Features> featuresProvider) {
    return new CogsModule_RealCogsFactory(
        cogsServiceProvider,
        connectV2ServiceProvider,
        settingsProvider,
        mainSchedulerProvider,
        mainThreadProvider,
        persistentProvider,
        fileThreadEnforcerProvider,
        userDirProvider,
        fileThreadExecutorProvider,
        analyticsProvider,
        clockProvider,
        applicationContextProvider,
        eventSinkProvider,
        featuresProvider);
  }

  /**
   * Lets a caller that already holds all fourteen values build a Cogs without going through
   * providers.
   */
  public static Cogs realCogs(
      CogsService cogsService,
      CatalogConnectV2Service catalogConnectV2Service,
      AccountStatusSettings settings,
      Scheduler mainScheduler,
      MainThread mainThread,
      PersistentFactory persistentFactory,
      FileThreadEnforcer fileThreadEnforcer,
      File userDirectory,
      Executor fileThreadExecutor,
      Analytics analytics,
      Clock clock,
      Application applicationContext,
      BadEventSink eventSink,
      Features features) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a missing Cogs fails here at provision instead of later at first use.
    return Preconditions.checkNotNull(
        CogsModule.realCogs(
            cogsService,
            catalogConnectV2Service,
            settings,
            mainScheduler,
            mainThread,
            persistentFactory,
            fileThreadEnforcer,
            userDirectory,
            fileThreadExecutor,
            analytics,
            clock,
            applicationContext,
            eventSink,
            features),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
