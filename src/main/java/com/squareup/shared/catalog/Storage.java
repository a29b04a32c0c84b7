package com.squareup.shared.catalog;

import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.io.File;

/**
 * Manages the catalog storage of one user and endpoint: a directory holding the catalog store and
 * a version file.
 * <p>
 * The directory is reset whenever the version file does not name the current storage version and
 * the features of the endpoint, so a store written by another version, or for other features, is
 * never opened.
 * </p>
 */
class Storage {

  /**
   * The current version of catalog storage.
   */
  static final long VERSION = 1;

  private static final String VERSION_FILE_NAME = "catalog-version.json";

  private final CatalogStore.Factory storeFactory;
  private final CatalogFile<StorageMetadata> versionFile;
  private final CatalogThreadsEnforcer threadsEnforcer;
  private final File storageDir;
  private final File storageVersionFile;
  private final StorageMetadata currentMetadata;
  private CatalogStore catalogStore;

  Storage(CatalogStore.Factory storeFactory, CatalogFile<StorageMetadata> versionFile,
      CatalogThreadsEnforcer threadsEnforcer, File filesDir, CatalogEndpoint endpoint) {
    this.storeFactory = PreconditionUtils.nonNull(storeFactory, "storeFactory");
    this.versionFile = PreconditionUtils.nonNull(versionFile, "versionFile");
    this.threadsEnforcer = threadsEnforcer;
    this.storageDir = new File(filesDir, endpoint.getDatabasePath());
    this.storageVersionFile = new File(storageDir, VERSION_FILE_NAME);
    this.currentMetadata = new StorageMetadata(VERSION, endpoint.getSupportedFeatures());
  }

  /**
   * Checks the version file, and resets the storage directory if it does not hold the current
   * version and features. Must run on the file I/O thread.
   */
  void initialize() {
    enforceOnFileThread();

    try {
      if (catalogStore != null) {
        catalogStore.close();
        catalogStore = null;
      }

      makeDirectory(storageDir);

      boolean storageValid;
      String reason = null;
      try {
        if (storageVersionFile.exists()) {
          StorageMetadata metadata = versionFile.readValue(storageVersionFile);
          storageValid = currentMetadata.equals(metadata);
          if (!storageValid) {
            reason = "The current storage was written with another version or other features.";
          }
        } else {
          storageValid = false;
          reason = "The storage directory version file doesn't exist";
        }
      } catch (Exception e) {
        storageValid = false;
        reason = e.getMessage();
      }

      if (!storageValid) {
        resetStorage(reason);
      }
    } catch (Exception e) {
      resetAndThrow("There was an error initializing the storage directory or reading version.", e);
    }
  }

  /**
   * Opens the catalog store. Throws if it is already open. Must run on the file I/O thread.
   */
  void open() {
    enforceOnFileThread();
    if (catalogStore != null) throw new IllegalStateException("Storage is already open.");

    try {
      catalogStore = storeFactory.open(storageDir);
    } catch (Exception e) {
      resetAndThrow("There was an error opening the item store.", e);
    }
  }

  /**
   * Closes the catalog store. Throws if it is not open. The store is dropped even if closing it
   * fails.
   */
  void close() {
    enforceOnFileThread();
    if (catalogStore == null) {
      throw new IllegalStateException("Attempted to close Storage when it is not open.");
    }

    // Dropped before closing, so the reset in resetAndThrow does not close it again.
    CatalogStore store = catalogStore;
    catalogStore = null;
    try {
      store.close();
    } catch (Exception e) {
      resetAndThrow("There was an error closing the item store.", e);
    }
  }

  /**
   * Closes the store if it is open and deletes the storage directory if it exists.
   *
   * @param reason a human readable string indicating the reason for the reset.
   */
  void purgeIfExists(String reason) {
    enforceOnFileThread();

    if (catalogStore != null) close();

    CatalogLogger.Logger.debug("Catalog: Purging storage at %s. Reason: %s", storageDir, reason);

    if (storageDir.exists()) {
      deleteDir(storageDir);
    }
  }

  /**
   * Purges the storage directory, recreates it and writes the current version file.
   */
  private void resetStorage(String reason) {
    purgeIfExists(reason);

    CatalogLogger.Logger.debug("Catalog: Recreating storage due to reset. %s", reason);

    makeDirectory(storageDir);

    versionFile.writeValue(storageVersionFile, currentMetadata);
  }

  /**
   * Resets the storage after an error while using the catalog store and throws the exception
   * wrapped in a {@link RuntimeException}. Must run on the file I/O thread.
   */
  void resetAndThrow(String error, Exception e) {
    enforceOnFileThread();
    CatalogLogger.Logger.remoteLog(e, "Catalog: " + error);

    try {
      resetStorage(error);
    } catch (Exception ignored) {
    }

    throw new RuntimeException(
        "Catalog: Error encountered while interacting with storage: " + error, e);
  }

  /**
   * The open catalog store.
   *
   * @throws IllegalStateException if the store is not open
   */
  CatalogStore catalogStore() {
    if (catalogStore == null) {
      throw new IllegalStateException("Catalog store is closed.");
    }
    return catalogStore;
  }

  private void enforceOnFileThread() {
    threadsEnforcer.enforceFileThread("All storage operations must be executed on the file thread.");
  }

  private static void deleteDir(File dir) {
    if (!dir.isDirectory()) throw new IllegalArgumentException("Not a directory: " + dir);

    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) {
          deleteDir(file);
        } else {
          delete(file);
        }
      }
    }

    delete(dir);
  }

  private static boolean delete(File file) {
    return !file.exists() || file.delete();
  }

  private static void makeDirectory(File dir) {
    if (!dir.exists()) {
      if (!dir.mkdirs()) throw new IllegalArgumentException("Unable to create " + dir);
    } else if (!dir.isDirectory()) {
      throw new IllegalArgumentException(dir + " exists but is not a directory.");
    }
  }
}
