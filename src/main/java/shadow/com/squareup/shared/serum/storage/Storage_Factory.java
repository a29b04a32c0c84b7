/*
 * Dagger factory that builds a Storage by resolving five dependencies from their providers on each
 * get call, while handing over the SyncDatabase provider itself unresolved. Each get call returns
 * a new Storage instance. The static create method only wraps the six providers in a factory.
 */
package shadow.com.squareup.shared.serum.storage;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.concurrency.ThreadsEnforcer;
import shadow.com.squareup.shared.serum.io.SerumFile;

public final class Storage_Factory implements Factory<Storage> {
  private final Provider<SerumFile<Long>> serumVersionFileProvider;

  private final Provider<ThreadsEnforcer> threadsEnforcerProvider;

  private final Provider<File> databaseFileProvider;

  private final Provider<File> storageDirProvider;

  private final Provider<File> storageVersionFileProvider;

  /**
   * Kept as a Provider rather than an instance because Storage calls it only inside open, so no
   * database is created when Storage is built.
   */
  private final Provider<SyncDatabase> storeProvider;

  public Storage_Factory(
      Provider<SerumFile<Long>> serumVersionFileProvider,
      Provider<ThreadsEnforcer> threadsEnforcerProvider,
      Provider<File> databaseFileProvider,
      Provider<File> storageDirProvider,
      Provider<File> storageVersionFileProvider,
      Provider<SyncDatabase> storeProvider) {
    this.serumVersionFileProvider = serumVersionFileProvider;
    this.threadsEnforcerProvider = threadsEnforcerProvider;
    this.databaseFileProvider = databaseFileProvider;
    this.storageDirProvider = storageDirProvider;
    this.storageVersionFileProvider = storageVersionFileProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Storage get() {
    // The three File arguments must keep the constructor order: database file, storage directory,
    // version file. Swapping them would still compile, since all three are File, but Storage would
    // then delete or version the wrong path.
    return new Storage(
        serumVersionFileProvider.get(),
        threadsEnforcerProvider.get(),
        databaseFileProvider.get(),
        storageDirProvider.get(),
        storageVersionFileProvider.get(),
        storeProvider);
  }

  public static Storage_Factory create(
      Provider<SerumFile<Long>> serumVersionFileProvider,
      Provider<ThreadsEnforcer> threadsEnforcerProvider,
      Provider<File> databaseFileProvider,
      Provider<File> storageDirProvider,
      Provider<File> storageVersionFileProvider,
      Provider<SyncDatabase> storeProvider) {
    return new Storage_Factory(
        serumVersionFileProvider,
        threadsEnforcerProvider,
        databaseFileProvider,
        storageDirProvider,
        storageVersionFileProvider,
        storeProvider);
  }
}
