package com.squareup.featureflags.database

/**
 * Handles executing cleanup tasks for the feature flag database.
 */
public interface FeatureFlagsPersistenceCleanupTasks {
  /**
   * Performs any required cleanup.
   */
  public suspend fun runCleanupTasks()
}
