package com.squareup.util;

/** A lock held by a caller that gives it up by itself after a timeout, or earlier by unlock(). */
public interface LockWithTimeout {
  /** Releases the lock now; a lock already released or timed out stays released. */
  void unlock();
}
