/*
 * Dagger factory that builds RealOfflineModeMonitor from nine providers. get() resolves eight of
 * them at once and wraps the transaction provider in DoubleCheck.lazy, so a Transaction is
 * obtained only when the monitor first asks for one and is reused after that. create and
 * newInstance are static entry points to the same construction.
 */
package com.squareup.payment;

import com.squareup.badbus.BadEventSink;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.check.ConnectivityCheck;
import com.squareup.payment.offline.StoreAndForwardKeys;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.executor.MainThread;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class RealOfflineModeMonitor_Factory implements Factory<RealOfflineModeMonitor> {
  private final Provider<BadEventSink> eventSinkProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<StoreAndForwardKeys> storeAndForwardKeysProvider;

  /**
   * Kept as a plain Provider; get() turns it into the Lazy the constructor expects.
   */
  private final Provider<Transaction> transactionLazyProvider;

  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  private final Provider<ConnectivityCheck> connectivityCheckProvider;

  public RealOfflineModeMonitor_Factory(
      Provider<BadEventSink> eventSinkProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<StoreAndForwardKeys> storeAndForwardKeysProvider,
      Provider<Transaction> transactionLazyProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ConnectivityCheck> connectivityCheckProvider) {
    this.eventSinkProvider = eventSinkProvider;
    this.settingsProvider = settingsProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.storeAndForwardKeysProvider = storeAndForwardKeysProvider;
    this.transactionLazyProvider = transactionLazyProvider;
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.connectivityCheckProvider = connectivityCheckProvider;
  }

  /**
   * Each call builds a new monitor and calls each eager provider again; nothing here caches the
   * monitor.
   */
  @Override
  public RealOfflineModeMonitor get() {
    // DoubleCheck.lazy memoizes the first get() of the transaction provider, so each monitor sees
    // one Transaction instance even if the provider would supply new ones.
    return newInstance(eventSinkProvider.get(), settingsProvider.get(), connectivityMonitorProvider.get(), executorProvider.get(), mainThreadProvider.get(), storeAndForwardKeysProvider.get(), DoubleCheck.lazy(transactionLazyProvider), queueServiceStarterProvider.get(), connectivityCheckProvider.get());
  }

  /**
   * Stores the providers without calling any of them; resolution waits for get().
   */
  public static RealOfflineModeMonitor_Factory create(
      Provider<BadEventSink> eventSinkProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<StoreAndForwardKeys> storeAndForwardKeysProvider,
      Provider<Transaction> transactionLazyProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ConnectivityCheck> connectivityCheckProvider) {
    return new RealOfflineModeMonitor_Factory(eventSinkProvider, settingsProvider, connectivityMonitorProvider, executorProvider, mainThreadProvider, storeAndForwardKeysProvider, transactionLazyProvider, queueServiceStarterProvider, connectivityCheckProvider);
  }

  /**
   * Takes an already-built Lazy and passes every argument straight to the constructor, so callers
   * outside the factory can build a monitor with their own dependencies.
   */
  public static RealOfflineModeMonitor newInstance(BadEventSink eventSink,
      AccountStatusSettings settings, ConnectivityMonitor connectivityMonitor, Executor executor,
      MainThread mainThread, StoreAndForwardKeys storeAndForwardKeys,
      Lazy<Transaction> transactionLazy, QueueServiceStarter queueServiceStarter,
      ConnectivityCheck connectivityCheck) {
    return new RealOfflineModeMonitor(eventSink, settings, connectivityMonitor, executor, mainThread, storeAndForwardKeys, transactionLazy, queueServiceStarter, connectivityCheck);
  }
}
