/*
 * Dagger factory for RealSyncClient, built from six dependencies: two schedulers, a thread
 * enforcer, a database provider, a SerumSync and a SyncClient.Local. The factory keeps the
 * providers and calls each once per get(), so every call builds a separate client from fresh
 * provider results. create() wraps providers into a factory, and newRealSyncClient() builds the
 * client from values the caller has already resolved.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.concurrency.ThreadsEnforcer;
import shadow.com.squareup.shared.serum.storage.SyncDatabaseProvider;

public final class RealSyncClient_Factory implements Factory<RealSyncClient> {
  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only argument position tells
   * main from file. Swapping them in a caller still compiles but gives the client the wrong
   * schedulers.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> fileSchedulerProvider;

  private final Provider<ThreadsEnforcer> threadsEnforcerProvider;

  private final Provider<SyncDatabaseProvider> syncDatabaseProvider;

  private final Provider<SerumSync> serumSyncProvider;

  private final Provider<SyncClient.Local> serumLocalProvider;

  public RealSyncClient_Factory(Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> fileSchedulerProvider,
      Provider<ThreadsEnforcer> threadsEnforcerProvider,
      Provider<SyncDatabaseProvider> syncDatabaseProvider,
      Provider<SerumSync> serumSyncProvider,
      Provider<SyncClient.Local> serumLocalProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.fileSchedulerProvider = fileSchedulerProvider;
    this.threadsEnforcerProvider = threadsEnforcerProvider;
    this.syncDatabaseProvider = syncDatabaseProvider;
    this.serumSyncProvider = serumSyncProvider;
    this.serumLocalProvider = serumLocalProvider;
  }

  @Override
  public RealSyncClient get() {
    // Values are passed in the RealSyncClient constructor's order, with the main scheduler before
    // the file scheduler.
    return new RealSyncClient(
        mainSchedulerProvider.get(),
        fileSchedulerProvider.get(),
        threadsEnforcerProvider.get(),
        syncDatabaseProvider.get(),
        serumSyncProvider.get(),
        serumLocalProvider.get());
  }

  public static RealSyncClient_Factory create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> fileSchedulerProvider,
      Provider<ThreadsEnforcer> threadsEnforcerProvider,
      Provider<SyncDatabaseProvider> syncDatabaseProvider,
      Provider<SerumSync> serumSyncProvider,
      Provider<SyncClient.Local> serumLocalProvider) {
    return new RealSyncClient_Factory(
        mainSchedulerProvider,
        fileSchedulerProvider,
        threadsEnforcerProvider,
        syncDatabaseProvider,
        serumSyncProvider,
        serumLocalProvider);
  }

  /** Proxies {@link RealSyncClient#RealSyncClient} */
  public static RealSyncClient newRealSyncClient(
      Scheduler mainScheduler,
      Scheduler fileScheduler,
      ThreadsEnforcer threadsEnforcer,
      SyncDatabaseProvider syncDatabaseProvider,
      SerumSync serumSync,
      SyncClient.Local serumLocal) {
    // Uses the same argument order as get(), but takes values the caller has already resolved, so
    // no provider is consulted.
    return new RealSyncClient(mainScheduler, fileScheduler, threadsEnforcer, syncDatabaseProvider, serumSync,
        serumLocal);
  }
}
