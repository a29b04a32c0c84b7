/*
 * Dagger factory that builds the storage version file by passing the storage directory from its
 * provider to StorageModule, and rejects a null result.
 */
package shadow.com.squareup.shared.serum.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StorageModule_ProvideStorageVersionFileFactory implements Factory<File> {
  private final Provider<File> storageDirProvider;

  public StorageModule_ProvideStorageVersionFileFactory(Provider<File> storageDirProvider) {
    this.storageDirProvider = storageDirProvider;
  }

  @Override
  public File get() {
    // The storage directory is fetched again on every get call, so the result follows whatever
    // that provider returns at that moment.
    return Preconditions.checkNotNull(
        StorageModule.provideStorageVersionFile(storageDirProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvideStorageVersionFileFactory create(
      Provider<File> storageDirProvider) {
    return new StorageModule_ProvideStorageVersionFileFactory(storageDirProvider);
  }

  /**
   * Static form for callers that already hold the directory; it applies the same null check.
   */
  public static File proxyProvideStorageVersionFile(File storageDir) {
    return Preconditions.checkNotNull(
        StorageModule.provideStorageVersionFile(storageDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
