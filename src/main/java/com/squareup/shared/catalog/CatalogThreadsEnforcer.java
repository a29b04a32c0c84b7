package com.squareup.shared.catalog;

/** Dependency-inversion for main thread and file thread enforcement. */
public interface CatalogThreadsEnforcer {
  /**
   * Implementations fail when called off the main thread.
   */
  void enforceMainThread();

  /**
   * Fails with the given message when called off the file I/O thread.
   */
  void enforceFileThread(String message);
}
