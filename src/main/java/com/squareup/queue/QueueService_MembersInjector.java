/*
 * Fills the dependency fields of a QueueService from sixteen providers. The constructor, or the
 * static create() factory, stores one provider per dependency. injectMembers() then calls get() on
 * each provider once and passes the result to the matching static inject method, which writes the
 * field directly on the instance. The inject methods are public and static, so other code can set
 * a single field without holding this injector's providers.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.account.LegacyAuthenticator;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.badbus.BadEventSink;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.foregroundservice.ForegroundServiceStarter;
import com.squareup.logging.RemoteLogger;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.server.SessionExpiredHandler;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.mortar.LoggedInMortarContext;

/**
 * Holds only providers, never resolved values, so one injector can serve many QueueService
 * instances.
 */
public final class QueueService_MembersInjector implements MembersInjector<QueueService> {
  /**
   * Each provider is kept instead of its value, so every injectMembers() call asks for the value
   * again at injection time; whether that returns a shared or a new object depends on the
   * provider.
   */
  private final Provider<LegacyAuthenticator> authenticatorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BadEventSink> eventSinkProvider;

  private final Provider<SessionExpiredHandler> sessionExpiredHandlerProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<BackgroundJobManager> jobManagerProvider;

  /**
   * Typed as TaskWatcher here, although injectLoggedOutTaskWatcher accepts a plain Object and
   * casts it.
   */
  private final Provider<TaskWatcher> loggedOutTaskWatcherProvider;

  private final Provider<RetrofitQueue> storeAndForwardQueueProvider;

  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<ForegroundServiceStarter> foregroundServiceStarterProvider;

  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  /**
   * Supplies a Preference handle rather than a Long, so the service receives the stored setting
   * object itself.
   */
  private final Provider<Preference<Long>> lastQueueServiceStartProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<LoggedInMortarContext> loggedInMortarContextProvider;

  /**
   * Stores the providers without checking them; a null provider only fails with a
   * NullPointerException once injectMembers() calls get() on it.
   */
  public QueueService_MembersInjector(Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<Clock> clockProvider, Provider<Gson> gsonProvider,
      Provider<BadEventSink> eventSinkProvider,
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<TaskWatcher> loggedOutTaskWatcherProvider,
      Provider<RetrofitQueue> storeAndForwardQueueProvider,
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<ForegroundServiceStarter> foregroundServiceStarterProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<Preference<Long>> lastQueueServiceStartProvider,
      Provider<Features> featuresProvider, Provider<MainThread> mainThreadProvider,
      Provider<LoggedInMortarContext> loggedInMortarContextProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.clockProvider = clockProvider;
    this.gsonProvider = gsonProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.sessionExpiredHandlerProvider = sessionExpiredHandlerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.loggedOutTaskWatcherProvider = loggedOutTaskWatcherProvider;
    this.storeAndForwardQueueProvider = storeAndForwardQueueProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.foregroundServiceStarterProvider = foregroundServiceStarterProvider;
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.lastQueueServiceStartProvider = lastQueueServiceStartProvider;
    this.featuresProvider = featuresProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.loggedInMortarContextProvider = loggedInMortarContextProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and passes them straight through, so
   * a reordering in one must be matched in the other.
   */
  public static MembersInjector<QueueService> create(
      Provider<LegacyAuthenticator> authenticatorProvider, Provider<Clock> clockProvider,
      Provider<Gson> gsonProvider, Provider<BadEventSink> eventSinkProvider,
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<TaskWatcher> loggedOutTaskWatcherProvider,
      Provider<RetrofitQueue> storeAndForwardQueueProvider,
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<ForegroundServiceStarter> foregroundServiceStarterProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<Preference<Long>> lastQueueServiceStartProvider,
      Provider<Features> featuresProvider, Provider<MainThread> mainThreadProvider,
      Provider<LoggedInMortarContext> loggedInMortarContextProvider) {
    return new QueueService_MembersInjector(authenticatorProvider, clockProvider, gsonProvider,
        eventSinkProvider, sessionExpiredHandlerProvider, connectivityMonitorProvider,
        jobManagerProvider, loggedOutTaskWatcherProvider, storeAndForwardQueueProvider,
        remoteLoggerProvider, foregroundServiceStarterProvider, queueServiceStarterProvider,
        lastQueueServiceStartProvider, featuresProvider, mainThreadProvider,
        loggedInMortarContextProvider);
  }

  /**
   * Sets the fields one after another in a fixed order; if a provider's get() throws, the fields
   * set before it stay set and all later ones stay unassigned.
   */
  @Override
  public void injectMembers(QueueService instance) {
    injectAuthenticator(instance, authenticatorProvider.get());
    injectClock(instance, clockProvider.get());
    injectGson(instance, gsonProvider.get());
    injectEventSink(instance, eventSinkProvider.get());
    injectSessionExpiredHandler(instance, sessionExpiredHandlerProvider.get());
    injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectLoggedOutTaskWatcher(instance, loggedOutTaskWatcherProvider.get());
    injectStoreAndForwardQueue(instance, storeAndForwardQueueProvider.get());
    injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectForegroundServiceStarter(instance, foregroundServiceStarterProvider.get());
    injectQueueServiceStarter(instance, queueServiceStarterProvider.get());
    injectLastQueueServiceStart(instance, lastQueueServiceStartProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectLoggedInMortarContext(instance, loggedInMortarContextProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which needs the QueueService field to
   * be visible from this package.
   */
  public static void injectAuthenticator(QueueService instance,
      LegacyAuthenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectClock(QueueService instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectGson(QueueService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectEventSink(QueueService instance, BadEventSink eventSink) {
    instance.eventSink = eventSink;
  }

  public static void injectSessionExpiredHandler(QueueService instance,
      SessionExpiredHandler sessionExpiredHandler) {
    instance.sessionExpiredHandler = sessionExpiredHandler;
  }

  public static void injectConnectivityMonitor(QueueService instance,
      ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }

  public static void injectJobManager(QueueService instance, BackgroundJobManager jobManager) {
    instance.jobManager = jobManager;
  }

  /**
   * The Object parameter is cast to TaskWatcher, so any other type fails here with a
   * ClassCastException, while null passes the cast and leaves the field null.
   */
  public static void injectLoggedOutTaskWatcher(QueueService instance, Object loggedOutTaskWatcher) {
    instance.loggedOutTaskWatcher = (TaskWatcher) loggedOutTaskWatcher;
  }

  public static void injectStoreAndForwardQueue(QueueService instance,
      RetrofitQueue storeAndForwardQueue) {
    instance.storeAndForwardQueue = storeAndForwardQueue;
  }

  public static void injectRemoteLogger(QueueService instance, RemoteLogger remoteLogger) {
    instance.remoteLogger = remoteLogger;
  }

  public static void injectForegroundServiceStarter(QueueService instance,
      ForegroundServiceStarter foregroundServiceStarter) {
    instance.foregroundServiceStarter = foregroundServiceStarter;
  }

  public static void injectQueueServiceStarter(QueueService instance,
      QueueServiceStarter queueServiceStarter) {
    instance.queueServiceStarter = queueServiceStarter;
  }

  public static void injectLastQueueServiceStart(QueueService instance,
      Preference<Long> lastQueueServiceStart) {
    // Stores the Preference object itself, not a Long read from it.
    instance.lastQueueServiceStart = lastQueueServiceStart;
  }

  public static void injectFeatures(QueueService instance, Features features) {
    instance.features = features;
  }

  public static void injectMainThread(QueueService instance, MainThread mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectLoggedInMortarContext(QueueService instance,
      LoggedInMortarContext loggedInMortarContext) {
    // Last of the sixteen assignments, matching the final call in injectMembers().
    instance.loggedInMortarContext = loggedInMortarContext;
  }
}
