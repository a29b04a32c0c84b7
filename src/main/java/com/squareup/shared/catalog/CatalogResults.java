package com.squareup.shared.catalog;

/**
 * Provides access to a result that is already generated from a {@link CatalogTask}.
 */
public class CatalogResults {
  /**
   * The result is captured once, so every get() returns that same value and never throws.
   */
  public static <T> CatalogResult<T> of(final T result) {
    return () -> result;
  }

  /**
   * A successful result whose value is null, for tasks that produce nothing.
   */
  public static CatalogResult<Void> empty() {
    return CatalogResults.of(null);
  }

  /**
   * Static helpers only. This constructor throws even if it is reached through reflection.
   */
  private CatalogResults() {
    throw new AssertionError();
  }
}
