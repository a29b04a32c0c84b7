/*
 * Dagger factory for RealSyncClientLocal, built from a database provider, a SerumSyncLocal and a
 * writable service name. The factory keeps the three providers and asks each one again on every
 * get(). The static methods either wrap providers into a factory or build the object straight from
 * values already resolved.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.storage.SyncDatabaseProvider;

public final class RealSyncClientLocal_Factory implements Factory<RealSyncClientLocal> {
  private final Provider<SyncDatabaseProvider> syncDatabaseProvider;

  private final Provider<SerumSyncLocal> serumSyncLocalProvider;

  private final Provider<String> writableServiceNameProvider;

  public RealSyncClientLocal_Factory(Provider<SyncDatabaseProvider> syncDatabaseProvider,
      Provider<SerumSyncLocal> serumSyncLocalProvider,
      Provider<String> writableServiceNameProvider) {
    this.syncDatabaseProvider = syncDatabaseProvider;
    this.serumSyncLocalProvider = serumSyncLocalProvider;
    this.writableServiceNameProvider = writableServiceNameProvider;
  }

  @Override
  public RealSyncClientLocal get() {
    // Arguments follow the constructor's parameter order, so each call builds a separate
    // RealSyncClientLocal from what the providers return at that moment.
    return new RealSyncClientLocal(
        syncDatabaseProvider.get(), serumSyncLocalProvider.get(), writableServiceNameProvider.get());
  }

  public static RealSyncClientLocal_Factory create(
      Provider<SyncDatabaseProvider> syncDatabaseProvider,
      Provider<SerumSyncLocal> serumSyncLocalProvider,
      Provider<String> writableServiceNameProvider) {
    return new RealSyncClientLocal_Factory(
        syncDatabaseProvider, serumSyncLocalProvider, writableServiceNameProvider);
  }

  /** Proxies {@link RealSyncClientLocal#RealSyncClientLocal} */
  public static RealSyncClientLocal newRealSyncClientLocal(
      SyncDatabaseProvider syncDatabaseProvider,
      Object serumSyncLocal,
      String writableServiceName) {
    // The cast throws ClassCastException if the argument is not a SerumSyncLocal, while a null
    // passes through unchanged.
    return new RealSyncClientLocal(syncDatabaseProvider, (SerumSyncLocal) serumSyncLocal, writableServiceName);
  }
}
