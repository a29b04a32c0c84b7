package shadow.com.squareup.shared.serum.storage;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.shared.serum.concurrency.ThreadsEnforcer;
import shadow.com.squareup.shared.serum.io.SerumFile;
import shadow.com.squareup.shared.serum.logging.SharedLogger;
import com.squareup.shared.catalog.utils.PreconditionUtils;

/**
 * Provides methods for managing Serum storage.
 * <p>
 * Ensures that the storage directory is updated to the current version and provides convenience methods for
 * accessing the currently logged in user's database.
 * </p>
 * <p>
 * Serum storage involves a {@link SyncDatabase}, which is opened, closed and reset through this class.
 * </p>
 */
public class Storage {

  /**
   * The current version of Serum storage.
   */
  static final long VERSION = 16;

  private final File databaseFile;
  private final SerumFile<Long> serumVersionFile;
  private final ThreadsEnforcer threadsEnforcer;
  private final Provider<SyncDatabase> storeProvider;
  private SyncDatabase userSyncDatabase;

  private final File storageDir;
  private final File storageVersionFile;

  @Inject @SuppressWarnings("WeakerAccess")
  public Storage(
      SerumFile<Long> serumVersionFile,
      ThreadsEnforcer threadsEnforcer,
      @DatabaseFile File databaseFile,
      @StorageDir File storageDir,
      @StorageVersionFile File storageVersionFile,
      Provider<SyncDatabase> storeProvider) {
    this.serumVersionFile = serumVersionFile;
    this.threadsEnforcer = threadsEnforcer;
    this.databaseFile = databaseFile;
    this.storageVersionFile = storageVersionFile;
    this.storeProvider = storeProvider;
    this.storageDir = storageDir;
  }

  /**
   * Checks the version file, and resets the storage directory if the version file is not the current
   * version.
   * <p>
   * This method <b>must</b> be run on the background file I/O thread and called to ensure that the storage directory
   * is valid.
   *</p>
   */
  void initialize() {
    // Every step below touches the file system, so this check comes before any other work.
    enforceOnFileThread();

    try {
      // The open database is closed before the directory may be wiped, and the field is cleared,
      // so open() sees it as closed.
      if (userSyncDatabase != null) {
        userSyncDatabase.close();
        userSyncDatabase = null;
      }

      makeDirectory(storageDir);

      boolean storageValid = true;
      String reason = null;
      try {
        // A missing version file counts as invalid storage, so a first run always goes through
        // resetStorage and writes the current version.
        if (storageVersionFile.exists()) {
          long version = serumVersionFile.readValue(storageVersionFile);
          storageValid = version == VERSION;
          if (!storageValid) {
            reason = "The current storage was written with an outdated version.";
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
      // Errors from creating the directory or from the reset itself end here; resetAndThrow tries
      // one more reset and then throws.
      resetAndThrow("There was an error initializing the storage directory or reading version.", e);
    }
  }

  /**
   * Opens the storage. An exception will be thrown if the storage is already open.
   * <p>
   * This method <b>must</b> be run on the background file I/O thread and called to ensure that the SyncStore is ready for use.
   *</p>
   */
  void open() {
    enforceOnFileThread();
    // Only one database instance may be held at a time; a second open without close is rejected.
    if (userSyncDatabase != null) throw new IllegalStateException("Storage is already open.");

    try {
      // A failed open purges the storage, so the next attempt starts from a fresh directory.
      userSyncDatabase = storeProvider.get();
    } catch (Exception e) {
      // Database couldn't be opened - purge and rethrow
      resetAndThrow("There was an error opening the item store.", e);
    }
  }

  /**
   * Closes the storage. Throws an exception if the storage is already closed.
   * <p>
   * The reference to the database is cleared even if closing it fails.
   * <p>
   * This method <b>must</b> be run on the background file I/O thread and called to ensure that the storage
   * is ready to be purged or removed from use.
   */
  void close() {
    enforceOnFileThread();
    try {
      if (userSyncDatabase == null) {
        throw new IllegalStateException("Attempted to close Storage when it is not open.");
      }

      try {
        userSyncDatabase.close();
      } catch (Exception e) {
        userSyncDatabase = null;
        resetAndThrow("There was an error closing the item store.", e);
      }
    } finally {
      // The finally block clears the field even when close throws, so the storage always ends up
      // closed.
      userSyncDatabase = null;
    }
  }

  /**
   * Purges the current storage directory if it exists. This recursively removes the contents of the storage dir as
   * well as any loose files.
   *
   * @param reason a human readable string indication the reason for the file reset.
   */
  void purgeIfExists(String reason) {
    enforceOnFileThread();

    // The database is closed first so its file is no longer held open when it is deleted.
    if (!isClosed()) close();

    SharedLogger.Logger.debug(
        "Serum: Purging storage at %s and database at %s. Reason: %s",
        storageDir,
        databaseFile,
        reason);

    // Clear serum storage objects and directory
    if (storageDir.exists()) deleteDir(storageDir);
    // The database file may live outside the storage directory, so it is deleted on its own.
    delete(databaseFile);
  }

  /**
   * Completely purges and then recreates the Serum storage directory, writing the current version file.
   * <p>
   * This method <b>must</b> be run on the background file I/O thread.
   * </p>
   *
   * @param reason a human readable string indication the reason for the file reset.
   */
  void resetStorage(String reason) {
    // The version file is written only after the old directory is gone and a new one exists, so a
    // half-finished reset leaves no version file and is retried on the next initialize.
    purgeIfExists(reason);

    SharedLogger.Logger.debug("Serum: Recreating storage due to reset. %s", reason);

    // Create serum storage directory
    makeDirectory(storageDir);

    serumVersionFile.writeValue(storageVersionFile, VERSION);
  }

  /**
   * Deletes a directory and all the files and directories inside it including the given directory itself.
   *
   * @param dir the directory to delete
   */
  private static void deleteDir(File dir) {
    // Throws if the given directory does not exist, so purgeIfExists checks for the storage
    // directory before calling this.
    if (!dir.isDirectory()) throw new IllegalArgumentException("Not a directory: " + dir);

    // Recursion goes depth first, because a directory can only be deleted once it is empty; delete
    // results are ignored.
    for (File file : dir.listFiles()) {
      if (file.isDirectory()) {
        deleteDir(file);
      } else {
        delete(file);
      }
    }

    delete(dir);
  }

  /**
   * Resets the current storage given an issue accessing Serum {@link SyncDatabase} and rethrows
   * the exception wrapped in a {@link RuntimeException}.
   * <p>
   * This method <b>must</b> be run on the background file I/O thread.
   * </p>
   * <p>
   * The message of the thrown exception is the supplied error message prefixed with
   * {@code "Serum: Error encountered while interacting with storage: "}.
   * </p>
   *
   * @param error a human readable description of the error which occurred.
   * @param e an exception from the caller to be sent to logging APIs and rethrown.
   * @throws RuntimeException the supplied exception wrapped by a runtime exception.
   */
  void resetAndThrow(final String error, final Exception e) {
    // The error is logged before the reset, so it is recorded even if the reset fails too.
    enforceOnFileThread();
    SharedLogger.Logger.remoteLog(e, "Serum: " + error);

    try {
      resetStorage(error);
    } catch (Exception logMe) { /* Ignored */ }

    final String outer =
        "Serum: " + "Error encountered while interacting with storage: " + error;
    throw new RuntimeException(outer, e);
  }

  /**
   * Retrieves the current logged in user's sync database.
   *
   * @return the sync database of the user
   * @throws IllegalStateException if no user's database is open
   */
  SyncDatabase syncDatabase() {
    if (isClosed()) {
      throw new IllegalStateException("Serum store is closed.");
    }

    return userSyncDatabase;
  }

  private void enforceOnFileThread() {
    threadsEnforcer.enforceFileThread("All storage operations must be executed on the file thread.");
  }

  private boolean isClosed() {
    return userSyncDatabase == null;
  }

  private static boolean delete(File file) {
    PreconditionUtils.nonNull(file, "Cannot delete a null file.");
    // Returns true when the file is already gone, so deleting a missing file counts as success.
    return !file.exists() || file.delete();
  }

  private void makeDirectory(File dir) {
    threadsEnforcer.enforceFileThread("Makes directory on the file thread.");

    if (!dir.exists()) {
      // mkdirs also creates missing parents; a false result means the directory could not be made.
      if (!dir.mkdirs()) throw new IllegalArgumentException("Unable to create " + dir);
    } else if (!dir.isDirectory()) {
      throw new IllegalArgumentException(dir + " exists but is not a directory.");
    }
  }

  File getStorageDirForTests() {
    return storageDir;
  }
}
