/*
 * Supplies a TaskWatcher to Dagger's object graph by taking five dependencies from providers and
 * handing them to QueueRootModule.provideLoggedOutTaskWatcher. Callers can build an instance with
 * create and call get. They can also call the static provideLoggedOutTaskWatcher directly with
 * values they have already resolved. Both paths end in the same module method and the same null
 * check. The factory holds only providers and keeps no result, so each get call resolves every
 * provider again and calls the module method again.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.connectivity.ConnectivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class QueueRootModule_ProvideLoggedOutTaskWatcherFactory implements Factory<TaskWatcher> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * This has the same Scheduler type as mainSchedulerProvider, so only parameter position tells
   * the two apart, and swapping them in create would still compile.
   */
  private final Provider<Scheduler> fileThreadSchedulerProvider;

  public QueueRootModule_ProvideLoggedOutTaskWatcherFactory(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> fileThreadSchedulerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.fileThreadSchedulerProvider = fileThreadSchedulerProvider;
  }

  @Override
  public TaskWatcher get() {
    return provideLoggedOutTaskWatcher(mainSchedulerProvider.get(), preferencesProvider.get(), gsonProvider.get(), connectivityMonitorProvider.get(), fileThreadSchedulerProvider.get());
  }

  public static QueueRootModule_ProvideLoggedOutTaskWatcherFactory create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> fileThreadSchedulerProvider) {
    return new QueueRootModule_ProvideLoggedOutTaskWatcherFactory(mainSchedulerProvider, preferencesProvider, gsonProvider, connectivityMonitorProvider, fileThreadSchedulerProvider);
  }

  public static TaskWatcher provideLoggedOutTaskWatcher(
      Scheduler mainScheduler, RxSharedPreferences preferences, Gson gson,
      ConnectivityMonitor connectivityMonitor, Scheduler fileThreadScheduler) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of letting the null reach the injection site.
    return Preconditions.checkNotNull(QueueRootModule.provideLoggedOutTaskWatcher(mainScheduler, preferences, gson, connectivityMonitor, fileThreadScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
