/*
 * Builds PaymentNotifier instances for Dagger from nine providers. get() draws one value from each
 * provider on every call and passes them to newInstance, which calls the constructor; create()
 * only stores the providers. PaymentNotifier's constructor just stores its arguments, so building
 * one starts nothing. The job creator and the combined count subscription are set up later, when
 * the notifier enters a Mortar scope.
 */
package com.squareup.payment.pending;

import android.app.Application;

import com.squareup.account.LoggedInStatusProvider;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.notifications.PendingPaymentNotifier;
import com.squareup.queue.redundant.QueueConformerWatcher;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentNotifier_Factory implements Factory<PaymentNotifier> {
  private final Provider<Application> appContextProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider;

  private final Provider<BackgroundJobManager> jobManagerProvider;

  private final Provider<PendingTransactionsStore> pendingTransactionsStoreProvider;

  private final Provider<QueueConformerWatcher> queueConformerWatcherProvider;

  private final Provider<PendingPaymentNotifier> pendingPaymentNotifierProvider;

  /**
   * This field has no Provider suffix, but it is a Provider like the others and is unwrapped with
   * get() in get().
   */
  private final Provider<LoggedInStatusProvider> loggedInStatusProvider;

  public PaymentNotifier_Factory(Provider<Application> appContextProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<QueueConformerWatcher> queueConformerWatcherProvider,
      Provider<PendingPaymentNotifier> pendingPaymentNotifierProvider,
      Provider<LoggedInStatusProvider> loggedInStatusProvider) {
    // Each field is assigned once here and never replaced; no provider is checked for null at this
    // point.
    this.appContextProvider = appContextProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.jobNotificationManagerProvider = jobNotificationManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.pendingTransactionsStoreProvider = pendingTransactionsStoreProvider;
    this.queueConformerWatcherProvider = queueConformerWatcherProvider;
    this.pendingPaymentNotifierProvider = pendingPaymentNotifierProvider;
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  @Override
  public PaymentNotifier get() {
    // Arguments follow PaymentNotifier's constructor order exactly. That order is: app context,
    // connectivity monitor, main thread, job notification manager, job manager, store, conformer
    // watcher, pending-payment notifier, login status. Each call builds a new notifier, so sharing
    // one is up to whatever scopes this binding.
    return newInstance(appContextProvider.get(), connectivityMonitorProvider.get(), mainThreadProvider.get(), jobNotificationManagerProvider.get(), jobManagerProvider.get(), pendingTransactionsStoreProvider.get(), queueConformerWatcherProvider.get(), pendingPaymentNotifierProvider.get(), loggedInStatusProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It calls get() on no provider, so nothing is
   * resolved until get() runs on the returned factory.
   */
  public static PaymentNotifier_Factory create(Provider<Application> appContextProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BackgroundJobNotificationManager> jobNotificationManagerProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<QueueConformerWatcher> queueConformerWatcherProvider,
      Provider<PendingPaymentNotifier> pendingPaymentNotifierProvider,
      Provider<LoggedInStatusProvider> loggedInStatusProvider) {
    return new PaymentNotifier_Factory(appContextProvider, connectivityMonitorProvider, mainThreadProvider, jobNotificationManagerProvider, jobManagerProvider, pendingTransactionsStoreProvider, queueConformerWatcherProvider, pendingPaymentNotifierProvider, loggedInStatusProvider);
  }

  /**
   * Builds directly from ready values without providers, for callers that already hold all nine
   * dependencies.
   */
  public static PaymentNotifier newInstance(Application appContext,
      ConnectivityMonitor connectivityMonitor, MainThread mainThread,
      BackgroundJobNotificationManager jobNotificationManager,
      BackgroundJobManager jobManager, PendingTransactionsStore pendingTransactionsStore,
      QueueConformerWatcher queueConformerWatcher, PendingPaymentNotifier pendingPaymentNotifier,
      LoggedInStatusProvider loggedInStatusProvider) {
    return new PaymentNotifier(appContext, connectivityMonitor, mainThread, jobNotificationManager, jobManager, pendingTransactionsStore, queueConformerWatcher, pendingPaymentNotifier, loggedInStatusProvider);
  }
}
