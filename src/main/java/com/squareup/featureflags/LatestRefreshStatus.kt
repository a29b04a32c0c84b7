/*
 * Models the outcome of the latest feature flag refresh as one of three states; the last success
 * time is null only in NotRefreshing and Failed.
 */
package com.squareup.featureflags

import org.threeten.bp.LocalDateTime

sealed interface LatestRefreshStatus {
  val lastSuccessAt: LocalDateTime?

  data class NotRefreshing(
    override val lastSuccessAt: LocalDateTime?
  ) : LatestRefreshStatus

  data class Success(
    override val lastSuccessAt: LocalDateTime,
    val nextRefreshAt: LocalDateTime
  ) : LatestRefreshStatus

  /**
   * Records when failures began, when the next retry is due and the current attempt, kept beside
   * any earlier success.
   */
  data class Failed(
    override val lastSuccessAt: LocalDateTime?,
    val firstFailureAt: LocalDateTime,
    val nextRetryAt: LocalDateTime,
    val currentRetryAttempt: Long,
    val maxRetryDelaySeconds: Long
  ) : LatestRefreshStatus
}
