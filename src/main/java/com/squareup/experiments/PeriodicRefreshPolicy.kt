package com.squareup.experiments

import java.util.concurrent.TimeUnit

/**
 * Represents the different policies for periodic refreshes of the experiment files.
 */
sealed class PeriodicRefreshPolicy {

  /** Represents the behavior where we will skip any periodic refreshes. */
  object Disabled : PeriodicRefreshPolicy()

  /** Represents the behavior where we will initiate a refresh every [unit]*[duration]. */
  data class WithInterval(
    /** how long will the interval be between each refresh.  */
    val duration: Long,

    /** the [TimeUnit] of the interval.  */
    val unit: TimeUnit
  ) : PeriodicRefreshPolicy()
}
