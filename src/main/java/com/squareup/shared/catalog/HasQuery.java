package com.squareup.shared.catalog;

/**
 * Exposes the query string of an object to other packages.
 */
public interface HasQuery {
  /**
   * Returns the query string so code in other packages can read it.
   */
  String getQuery();
}
