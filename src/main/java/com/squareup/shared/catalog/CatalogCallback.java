package com.squareup.shared.catalog;

/**
 * A generic callback that accepts any type.
 */
public interface CatalogCallback<T> {
  /**
   * Receives the wrapped outcome of a catalog task, so failures arrive through the result rather
   * than as a thrown exception.
   */
  void call(final CatalogResult<T> result);
}
