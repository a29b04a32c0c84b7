package com.squareup.cdx.analytics

/**
 * Each update outcome, whether complete, failed or retrying, has its own payload type.
 */
interface FirmwareUpdateAnalyticsLogger {
  /**
   * Log that a firmware update completed.
   * @param updateCompleteAnalytics contains data related to the completed update.
   */
  fun logUpdateComplete(updateCompleteAnalytics: FirmwareUpdateAnalytics.UpdateCompleteAnalytics)
  /**
   * Log that a firmware update failed.
   * @param updateFailedAnalytics contains data related to the failed update.
   */
  fun logUpdateFailed(updateFailedAnalytics: FirmwareUpdateAnalytics.UpdateFailedAnalytics)
  /**
   * Log that a firmware update is being retried.
   * @param updateRetryingAnalytics contains data related to the retried update.
   */
  fun logUpdateRetrying(updateRetryingAnalytics: FirmwareUpdateAnalytics.UpdateRetryingAnalytics)
}
