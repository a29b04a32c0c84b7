/*
 * Copies four millisecond timings and a reason string into an eventstream v2 AppEvent that always
 * uses one fixed catalog name.
 */
package com.squareup.featureflags.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * The constructor parameters are plain arguments, so only the public vals copied from them stay on
 * the object.
 */
public class SlowInitialValueEs2Event(
  startTimeMs: Long,
  waitForRestorationMs: Long,
  timeAfterWaitMs: Long,
  timeAfterExtractingValueMs: Long,
  reasonForWaitAsString: String,
) : AppEvent(
  CATALOG_NAME
) {
  public val ld_features_android_slow_value_start_time_ms: Long = startTimeMs

  public val ld_features_android_slow_value_restoration_duration_ms: Long = waitForRestorationMs

  public val ld_features_android_slow_value_time_after_wait_ms: Long = timeAfterWaitMs

  public val ld_features_android_slow_value_time_after_extracting_value_ms: Long =
      timeAfterExtractingValueMs

  public val ld_features_android_slow_value_reason_for_wait: String = reasonForWaitAsString

  public companion object {
    /**
     * It is passed to the AppEvent constructor, so every instance of this event shares this
     * catalog.
     */
    private const val CATALOG_NAME: String = "ld_features_android_slow_value"
  }
}
