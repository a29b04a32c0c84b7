package com.squareup.metron.events.catalog

/**
 * An enum to represent which sync service is being used.
 */
public enum class CatalogSyncEngine {
  /**
   * The legacy Cogs Sync.
   */
  Cogs,

  /**
   * The Connect Sync.
   */
  Connect
}
