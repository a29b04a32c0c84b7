package com.squareup.shared.catalog;

import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A wrapper around {@link Storage} that allows lazy initialization of the {@link CatalogStore}.
 * Initialization occurs on first access from the file I/O thread.
 */
public class CatalogStoreProvider {

  /**
   * Whether the storage has been initialized and opened.
   */
  private final AtomicBoolean initialized = new AtomicBoolean(false);

  /**
   * Whether the database has already been queued to be closed.
   */
  private final AtomicBoolean closeEnqueued = new AtomicBoolean(false);

  /**
   * Initialized lazily in getStorage, only on the file thread.
   */
  private final Storage storage;
  /**
   * Checks that every storage access except purgeIfExists runs on the file I/O thread.
   */
  private final CatalogThreadsEnforcer threadsEnforcer;

  /**
   * Storage must be non-null. The threads enforcer is not checked here, but a null one fails on
   * first access.
   */
  CatalogStoreProvider(Storage storage, CatalogThreadsEnforcer threadsEnforcer) {
    this.storage = PreconditionUtils.nonNull(storage, "storage");
    this.threadsEnforcer = threadsEnforcer;
  }

  /** Returns the CatalogStore. Caller responsible for closing database. */
  public CatalogStore get() {
    // The first call initializes and opens the storage, which must happen on the file thread.
    return getStorage().catalogStore();
  }

  /**
   * Closes the underlying storage.
   */
  public void close() {
    // If storage was never opened, this initializes and opens it first, then closes it.
    getStorage().close();
  }

  /**
   * Deletes the underlying storage if it exists.
   */
  public void purgeIfExists(String changeTag) {
    // Uses the storage field directly, so it skips the thread check and lazy initialization and
    // can run before the store is opened.
    storage.purgeIfExists(changeTag);
  }

  /** Performs a destructive reset and throws an exception. */
  public void resetAndThrow(String reason, Exception sourceException) {
    // Initializes the storage first if needed, then hands off to Storage to reset and throw.
    getStorage().resetAndThrow(reason, sourceException);
  }

  /**
   * Returns whether closing the database has been enqueued.
   */
  public boolean isCloseEnqueued() {
    // Only records that a close was requested. It does not mean the storage is closed.
    return closeEnqueued.get();
  }

  /**
   * Once set, this flag is never cleared, so the provider cannot be marked open again.
   */
  void setCloseEnqueued() {
    closeEnqueued.set(true);
  }

  /**
   * True only after initialize has fully completed both initialize and open.
   */
  boolean isInitialized() {
    return initialized.get();
  }

  /**
   * The thread check runs before initialization, so a call from the wrong thread fails without
   * opening anything. Because all access is confined to one thread, the check-then-initialize
   * below needs no stronger atomicity.
   */
  private Storage getStorage() {
    threadsEnforcer.enforceFileThread("Cannot perform operation outside of the file I/O thread.");
    if (!initialized.get()) {
      initialize();
    }
    return storage;
  }

  /**
   * The flag is set last, so if initialize or open throws, the next access retries both steps.
   */
  private void initialize() {
    storage.initialize();
    storage.open();
    initialized.set(true);
  }
}
