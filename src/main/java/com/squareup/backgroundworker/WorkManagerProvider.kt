package com.squareup.backgroundworker

import androidx.work.WorkManager

/**
 * Provides the [WorkManager] instance, or null if it is not available.
 */
public interface WorkManagerProvider {
  /**
   * Null when WorkManager is not available.
   */
  public val workManagerInstance: WorkManager?
}
