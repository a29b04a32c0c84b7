package com.squareup.featureflags

import java.io.IOException

/**
 * Closes a feature flag database.
 */
interface FeatureFlagDatabaseCloser {
  /**
   * Implementations may throw IOException, so callers must handle it.
   */
  @Throws(IOException::class)
  fun close()
}
