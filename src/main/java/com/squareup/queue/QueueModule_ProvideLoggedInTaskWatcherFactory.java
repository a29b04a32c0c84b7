/*
 * Supplies a TaskWatcher from six inputs: a main Scheduler, an RxSharedPreferences store, a Gson
 * instance, a Boolean Preference for whether the last task needs a retry, a ConnectivityMonitor
 * and a file-thread Scheduler. The providers are kept at construction. Each get() resolves them in
 * order and passes them to the static QueueModule.provideLoggedInTaskWatcher, which must not
 * return null.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.connectivity.ConnectivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class QueueModule_ProvideLoggedInTaskWatcherFactory
    implements Factory<TaskWatcher> {
  /**
   * One of two Scheduler providers. They differ only by position, so swapping them in the
   * constructor or create() still compiles but passes the wrong scheduler.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Flag delivered as a ready-made Preference object, separate from the RxSharedPreferences store
   * that is also passed in.
   */
  private final Provider<Preference<Boolean>> lastTaskRequiresRetryProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * Second Scheduler, always given last. Its position keeps it apart from mainSchedulerProvider.
   */
  private final Provider<Scheduler> fileThreadSchedulerProvider;

  public QueueModule_ProvideLoggedInTaskWatcherFactory(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<Preference<Boolean>> lastTaskRequiresRetryProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> fileThreadSchedulerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.lastTaskRequiresRetryProvider = lastTaskRequiresRetryProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.fileThreadSchedulerProvider = fileThreadSchedulerProvider;
  }

  @Override
  public TaskWatcher get() {
    // All six providers are resolved on every call, left to right; nothing is cached here.
    return provideLoggedInTaskWatcher(
        mainSchedulerProvider.get(),
        preferencesProvider.get(),
        gsonProvider.get(),
        lastTaskRequiresRetryProvider.get(),
        connectivityMonitorProvider.get(),
        fileThreadSchedulerProvider.get());
  }

  public static QueueModule_ProvideLoggedInTaskWatcherFactory create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<Preference<Boolean>> lastTaskRequiresRetryProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> fileThreadSchedulerProvider) {
    return new QueueModule_ProvideLoggedInTaskWatcherFactory(
        mainSchedulerProvider,
        preferencesProvider,
        gsonProvider,
        lastTaskRequiresRetryProvider,
        connectivityMonitorProvider,
        fileThreadSchedulerProvider);
  }

  public static TaskWatcher provideLoggedInTaskWatcher(
      Scheduler mainScheduler,
      RxSharedPreferences preferences,
      Gson gson,
      Preference<Boolean> lastTaskRequiresRetry,
      ConnectivityMonitor connectivityMonitor,
      Scheduler fileThreadScheduler) {
    // checkNotNull turns a null TaskWatcher from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        QueueModule.provideLoggedInTaskWatcher(
            mainScheduler,
            preferences,
            gson,
            lastTaskRequiresRetry,
            connectivityMonitor,
            fileThreadScheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
