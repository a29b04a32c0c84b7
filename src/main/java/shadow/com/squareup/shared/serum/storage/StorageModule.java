/*
 * Supplies the storage version file as a file named storage_version inside the injected storage
 * directory.
 */
package shadow.com.squareup.shared.serum.storage;

import dagger.Provides;

import java.io.File;

/**
 * Provides default injected storage objects.
 */
@dagger.Module
public abstract class StorageModule {
  private static final String STORAGE_VERSION_FILE_NAME = "storage_version";

  /**
   * Only the path is built; nothing here creates the file or checks that the directory exists.
   */
  @Provides @StorageVersionFile public static File provideStorageVersionFile(
      @StorageDir File storageDir) {
    return new File(storageDir, STORAGE_VERSION_FILE_NAME);
  }
}
