/*
 * Dagger factory that builds a new ModelObjectsByTypeStore on each get call, taking the sync
 * database and the file scheduler from its two providers. The static create method is a shortcut
 * for the constructor.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.storage.SyncDatabase;

public final class ModelObjectsByTypeStore_Factory implements Factory<ModelObjectsByTypeStore> {
  private final Provider<SyncDatabase> syncDatabaseProvider;

  private final Provider<Scheduler> fileSchedulerProvider;

  public ModelObjectsByTypeStore_Factory(
      Provider<SyncDatabase> syncDatabaseProvider, Provider<Scheduler> fileSchedulerProvider) {
    this.syncDatabaseProvider = syncDatabaseProvider;
    this.fileSchedulerProvider = fileSchedulerProvider;
  }

  @Override
  public ModelObjectsByTypeStore get() {
    // Both providers are read on every call and no instance is kept, so each call returns a
    // distinct store.
    return new ModelObjectsByTypeStore(syncDatabaseProvider.get(), fileSchedulerProvider.get());
  }

  public static ModelObjectsByTypeStore_Factory create(
      Provider<SyncDatabase> syncDatabaseProvider, Provider<Scheduler> fileSchedulerProvider) {
    return new ModelObjectsByTypeStore_Factory(syncDatabaseProvider, fileSchedulerProvider);
  }
}
