/*
 * A Dagger Factory for SyncInfoRepository that holds a provider for each of its five constructor
 * arguments. create() wraps the providers, and get() reads them in constructor order to build a
 * repository. newSyncInfoRepository does the same from plain values.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.concurrency.ThreadsEnforcer;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;

public final class SyncInfoRepository_Factory implements Factory<SyncInfoRepository> {
  private final Provider<Scheduler> fileSchedulerProvider;

  private final Provider<Set<SerumEndpoint>> endpointsProvider;

  private final Provider<SerumSyncLocal> serumSyncLocalProvider;

  private final Provider<ThreadsEnforcer> threadsEnforcerProvider;

  private final Provider<String> writableServiceNameProvider;

  public SyncInfoRepository_Factory(
      Provider<Scheduler> fileSchedulerProvider,
      Provider<Set<SerumEndpoint>> endpointsProvider,
      Provider<SerumSyncLocal> serumSyncLocalProvider,
      Provider<ThreadsEnforcer> threadsEnforcerProvider,
      Provider<String> writableServiceNameProvider) {
    this.fileSchedulerProvider = fileSchedulerProvider;
    this.endpointsProvider = endpointsProvider;
    this.serumSyncLocalProvider = serumSyncLocalProvider;
    this.threadsEnforcerProvider = threadsEnforcerProvider;
    this.writableServiceNameProvider = writableServiceNameProvider;
  }

  @Override
  public SyncInfoRepository get() {
    // A new repository is built on every call, and its constructor walks the whole endpoint set
    // again to collect service names.
    return new SyncInfoRepository(
        fileSchedulerProvider.get(),
        endpointsProvider.get(),
        serumSyncLocalProvider.get(),
        threadsEnforcerProvider.get(),
        writableServiceNameProvider.get());
  }

  public static SyncInfoRepository_Factory create(
      Provider<Scheduler> fileSchedulerProvider,
      Provider<Set<SerumEndpoint>> endpointsProvider,
      Provider<SerumSyncLocal> serumSyncLocalProvider,
      Provider<ThreadsEnforcer> threadsEnforcerProvider,
      Provider<String> writableServiceNameProvider) {
    return new SyncInfoRepository_Factory(
        fileSchedulerProvider,
        endpointsProvider,
        serumSyncLocalProvider,
        threadsEnforcerProvider,
        writableServiceNameProvider);
  }

  /**
   * serumSyncLocal arrives as Object and is cast, so a value of another type throws
   * ClassCastException.
   */
  public static SyncInfoRepository newSyncInfoRepository(
      Scheduler fileScheduler,
      Set<SerumEndpoint> endpoints,
      Object serumSyncLocal,
      ThreadsEnforcer threadsEnforcer,
      String writableServiceName) {
    return new SyncInfoRepository(
        fileScheduler, endpoints, (SerumSyncLocal) serumSyncLocal, threadsEnforcer,
        writableServiceName);
  }
}
