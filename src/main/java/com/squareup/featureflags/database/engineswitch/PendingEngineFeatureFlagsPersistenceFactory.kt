package com.squareup.featureflags.database.engineswitch

import com.squareup.featureflags.database.FeatureFlagsPersistence
import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * Responsible for constructing a database for pending engines.
 */
public interface PendingEngineFeatureFlagsPersistenceFactory {
  /**
   * Returns the driver alongside the persistence so the caller can close the driver; the
   * persistence does not own it.
   */
  public fun create(): Pair<SqlDriver, FeatureFlagsPersistence>
}
