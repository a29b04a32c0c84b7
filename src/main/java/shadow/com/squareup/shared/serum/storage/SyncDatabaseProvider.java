/*
 * Hands out the SyncDatabase lazily on the file thread. The first call to get, close or
 * resetAndThrow runs Storage.initialize and then Storage.open, and then marks the provider
 * initialized. Later calls go straight to Storage. purgeIfExists skips both the thread check and
 * the lazy setup here, and relies on the thread check inside Storage.
 */
package shadow.com.squareup.shared.serum.storage;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import shadow.com.squareup.shared.serum.concurrency.ThreadsEnforcer;
import com.squareup.shared.catalog.utils.PreconditionUtils;

/**
 * Provides access to the Serum database for working on the item store.
 */
public class SyncDatabaseProvider {

  /**
   * Set only after initialize and open both succeed; if either throws, the flag stays false and
   * the next call runs the whole setup again.
   */
  private final AtomicBoolean initialized = new AtomicBoolean(false);
  /**
   * Only recorded and reported here; nothing in this class acts on it.
   */
  private final AtomicBoolean closeEnqueued = new AtomicBoolean(false);

  private final ThreadsEnforcer threadsEnforcer;
  private final Storage storage;

  @Inject public SyncDatabaseProvider(Storage storage, ThreadsEnforcer threadsEnforcer) {
    this.storage = PreconditionUtils.nonNull(storage, "storage");
    this.threadsEnforcer = threadsEnforcer;
  }

  public SyncDatabase get() {
    return getStorage().syncDatabase();
  }

  public void close() {
    getStorage().close();
  }

  public void purgeIfExists(String reason) {
    storage.purgeIfExists(reason);
  }

  public void resetAndThrow(String reason, Exception e) {
    getStorage().resetAndThrow(reason, e);
  }

  public boolean isCloseEnqueued() {
    return closeEnqueued.get();
  }

  public void setCloseEnqueued() {
    closeEnqueued.set(true);
  }

  public boolean isInitialized() {
    return initialized.get();
  }

  private Storage getStorage() {
    threadsEnforcer.enforceFileThread(
        "Cannot perform operation outside of the file I/O thread.");
    if (!initialized.get()) {
      initialize();
    }
    return storage;
  }

  private void initialize() {
    // The init and open methods of Storage must be called from the file thread in order to avoid threading
    // violations
    storage.initialize();
    storage.open();
    initialized.set(true);
  }
}
