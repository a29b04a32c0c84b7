package shadow.com.squareup.shared.serum.sync;

import com.squareup.shared.catalog.utils.ObjectUtils;
import com.squareup.shared.catalog.utils.UUID;

/**
 * Lock can be used to prevent Serum from conducting sync operations.
 */
public final class SerumSyncLock {
  /**
   * Identity comes only from this id, so equal ids count as the same lock in the lock set.
   */
  private final String lock;
  /**
   * Not part of equals or hashCode, so a dead lock still matches its live entry.
   */
  private boolean dead;

  SerumSyncLock() {
    this(UUID.generateId());
  }

  private SerumSyncLock(String lock) {
    this.lock = lock;
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof SerumSyncLock)) return false;
    SerumSyncLock other = (SerumSyncLock) o;
    return ObjectUtils.equal(lock, other.lock);
  }

  @Override public int hashCode() {
    return ObjectUtils.hashCode(lock);
  }

  void assertLive() {
    if (dead) {
      throw new IllegalStateException("Cannot re-use a dead lock");
    }
  }

  /**
   * Kills the lock so dead lock cannot be used again.
   */
  void die() {
    // die() can succeed only once; a second call throws.
    assertLive();
    dead = true;
  }
}
