package com.squareup.shared.catalog.sync;

import com.squareup.shared.catalog.utils.ObjectUtils;
import com.squareup.shared.catalog.utils.UUID;

/**
 * A lock identified by a generated ID; once it dies it cannot be re-used.
 */
public final class CatalogSyncLock {

  /**
   * An arbitrary String used to identify locks.
   */
  private final String lock;

  /**
   * Set on release, to assert that the lock is not re-used.
   */
  private boolean dead;

  /**
   * Each new lock gets a freshly generated ID, so separately created locks are not expected to
   * compare equal.
   */
  CatalogSyncLock() {
    this(UUID.generateId());
  }

  private CatalogSyncLock(String lock) {
    this.lock = lock;
  }

  /**
   * Equality and hash depend only on the ID, not on the dead flag, so a dead lock still matches
   * its live entry in a set.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CatalogSyncLock)) {
      return false;
    }
    CatalogSyncLock that = (CatalogSyncLock) o;
    return ObjectUtils.equal(this.lock, that.lock);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCode(lock);
  }

  void assertLive() {
    if (dead) {
      throw new IllegalStateException("Cannot re-use a dead lock");
    }
  }

  /**
   * Calling this twice throws, since the second call finds the lock already dead.
   */
  void die() {
    assertLive();
    dead = true;
  }
}
