package com.squareup.shared.catalog;

/**
 * Provides access to a result generated from a {@link CatalogTask}.
 */
public interface CatalogResult<T> {
  /**
   * Attempts to extract the result from the task. If the task threw an exception or the result
   * is otherwise not available, this can also throw.
   */
  T get();
}
