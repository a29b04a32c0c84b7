package com.squareup.shared.catalog;

/**
 * Immutable holder for migration switches, fixed when it is constructed.
 */
public class CogsMigrationFlags {
  /**
   * The bit that indicates whether the category functions in Cogs should use the CRUD logic for
   * categories v1 or Connect v2 categories.
   */
  public final boolean shouldUseConnectCategories;

  /**
   * True selects Connect v2 category logic, false selects categories v1.
   */
  public CogsMigrationFlags(boolean shouldUseConnectCategories) {
    this.shouldUseConnectCategories = shouldUseConnectCategories;
  }
}
