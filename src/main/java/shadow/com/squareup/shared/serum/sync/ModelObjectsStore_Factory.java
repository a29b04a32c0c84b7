/*
 * Dagger factory that builds a new ModelObjectsStore on every get call from three providers: the
 * sync database, the file scheduler and the sync client. The static create method does the same
 * thing as calling the constructor.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.storage.SyncDatabase;

public final class ModelObjectsStore_Factory implements Factory<ModelObjectsStore> {
  private final Provider<SyncDatabase> syncDatabaseProvider;

  private final Provider<Scheduler> fileSchedulerProvider;

  private final Provider<SyncClient> syncClientProvider;

  public ModelObjectsStore_Factory(
      Provider<SyncDatabase> syncDatabaseProvider,
      Provider<Scheduler> fileSchedulerProvider,
      Provider<SyncClient> syncClientProvider) {
    this.syncDatabaseProvider = syncDatabaseProvider;
    this.fileSchedulerProvider = fileSchedulerProvider;
    this.syncClientProvider = syncClientProvider;
  }

  @Override
  public ModelObjectsStore get() {
    // The providers are read afresh on each call and no store is cached. Sharing of the database
    // or client between stores is decided only by how those providers are bound.
    return new ModelObjectsStore(
        syncDatabaseProvider.get(), fileSchedulerProvider.get(), syncClientProvider.get());
  }

  public static ModelObjectsStore_Factory create(
      Provider<SyncDatabase> syncDatabaseProvider,
      Provider<Scheduler> fileSchedulerProvider,
      Provider<SyncClient> syncClientProvider) {
    return new ModelObjectsStore_Factory(
        syncDatabaseProvider, fileSchedulerProvider, syncClientProvider);
  }
}
