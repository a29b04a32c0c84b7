package com.squareup.backgroundworker

/**
 * Provides a tag for scoped work.
 */
public interface ScopedWorkTagProvider {
  /**
   * Tag string callers attach to scoped work.
   */
  public val workTag: String
}
