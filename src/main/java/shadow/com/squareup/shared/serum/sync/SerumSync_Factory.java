/*
 * A Dagger Factory that builds SerumSync from six providers: two Schedulers, a ThreadsEnforcer, a
 * SyncInfoRepository, a SerumSyncLocal and the set of SerumEndpoints. The injector calls create()
 * once to wrap the providers, then get() whenever it needs a SerumSync. No provider is read until
 * get() runs. The static newSerumSync builds the same object directly from plain values.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.concurrency.ThreadsEnforcer;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;

public final class SerumSync_Factory implements Factory<SerumSync> {
  /**
   * The two Scheduler providers share a type and differ only by position, so swapping the file and
   * main arguments would still compile.
   */
  private final Provider<Scheduler> fileSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadsEnforcer> threadsEnforcerProvider;

  private final Provider<SyncInfoRepository> syncInfoRepositoryProvider;

  private final Provider<SerumSyncLocal> serumSyncLocalProvider;

  private final Provider<Set<SerumEndpoint>> endpointsProvider;

  public SerumSync_Factory(Provider<Scheduler> fileSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<ThreadsEnforcer> threadsEnforcerProvider,
      Provider<SyncInfoRepository> syncInfoRepositoryProvider,
      Provider<SerumSyncLocal> serumSyncLocalProvider,
      Provider<Set<SerumEndpoint>> endpointsProvider) {
    this.fileSchedulerProvider = fileSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadsEnforcerProvider = threadsEnforcerProvider;
    this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
    this.serumSyncLocalProvider = serumSyncLocalProvider;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public SerumSync get() {
    // Each call reads every provider again and constructs a new SerumSync, so nothing is cached
    // here.
    return new SerumSync(
        fileSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        threadsEnforcerProvider.get(),
        syncInfoRepositoryProvider.get(),
        serumSyncLocalProvider.get(),
        endpointsProvider.get());
  }

  public static SerumSync_Factory create(
      Provider<Scheduler> fileSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadsEnforcer> threadsEnforcerProvider,
      Provider<SyncInfoRepository> syncInfoRepositoryProvider,
      Provider<SerumSyncLocal> serumSyncLocalProvider,
      Provider<Set<SerumEndpoint>> endpointsProvider) {
    return new SerumSync_Factory(
        fileSchedulerProvider,
        mainSchedulerProvider,
        threadsEnforcerProvider,
        syncInfoRepositoryProvider,
        serumSyncLocalProvider,
        endpointsProvider);
  }

  /**
   * serumSyncLocal is taken as Object and cast, so passing anything other than a SerumSyncLocal
   * fails with ClassCastException.
   */
  public static SerumSync newSerumSync(
      Scheduler fileScheduler,
      Scheduler mainScheduler,
      ThreadsEnforcer threadsEnforcer,
      SyncInfoRepository syncInfoRepository,
      Object serumSyncLocal,
      Set<SerumEndpoint> endpoints) {
    return new SerumSync(
        fileScheduler, mainScheduler, threadsEnforcer, syncInfoRepository,
        (SerumSyncLocal) serumSyncLocal, endpoints);
  }
}
