/*
 * Dagger factory for SerumSyncLocal. get() reads the database provider again each time and returns
 * a separate instance with its own lock set and version-sync flag. The static methods wrap a
 * provider or build directly from a resolved value.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.storage.SyncDatabaseProvider;

public final class SerumSyncLocal_Factory implements Factory<SerumSyncLocal> {
  private final Provider<SyncDatabaseProvider> syncDatabaseProvider;

  public SerumSyncLocal_Factory(Provider<SyncDatabaseProvider> syncDatabaseProvider) {
    this.syncDatabaseProvider = syncDatabaseProvider;
  }

  @Override
  public SerumSyncLocal get() {
    return new SerumSyncLocal(syncDatabaseProvider.get());
  }

  public static SerumSyncLocal_Factory create(Provider<SyncDatabaseProvider> syncDatabaseProvider) {
    return new SerumSyncLocal_Factory(syncDatabaseProvider);
  }

  /** Proxies {@link SerumSyncLocal#SerumSyncLocal} */
  public static SerumSyncLocal newSerumSyncLocal(SyncDatabaseProvider syncDatabaseProvider) {
    return new SerumSyncLocal(syncDatabaseProvider);
  }
}
