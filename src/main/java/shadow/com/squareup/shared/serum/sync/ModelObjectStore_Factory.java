/*
 * Dagger factory that builds a new ModelObjectStore on every get call from three providers: the
 * sync database, the file scheduler and the sync client. The static create method does the same
 * thing as calling the constructor.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.storage.SyncDatabase;

public final class ModelObjectStore_Factory implements Factory<ModelObjectStore> {
  private final Provider<SyncDatabase> syncDatabaseProvider;

  private final Provider<Scheduler> fileSchedulerProvider;

  private final Provider<SyncClient> syncClientProvider;

  public ModelObjectStore_Factory(
      Provider<SyncDatabase> syncDatabaseProvider,
      Provider<Scheduler> fileSchedulerProvider,
      Provider<SyncClient> syncClientProvider) {
    this.syncDatabaseProvider = syncDatabaseProvider;
    this.fileSchedulerProvider = fileSchedulerProvider;
    this.syncClientProvider = syncClientProvider;
  }

  @Override
  public ModelObjectStore get() {
    // All three providers are asked again on each call and nothing is cached here. Whether stores
    // share one database or client therefore depends on how those providers are bound.
    return new ModelObjectStore(
        syncDatabaseProvider.get(), fileSchedulerProvider.get(), syncClientProvider.get());
  }

  public static ModelObjectStore_Factory create(
      Provider<SyncDatabase> syncDatabaseProvider,
      Provider<Scheduler> fileSchedulerProvider,
      Provider<SyncClient> syncClientProvider) {
    return new ModelObjectStore_Factory(
        syncDatabaseProvider, fileSchedulerProvider, syncClientProvider);
  }
}
