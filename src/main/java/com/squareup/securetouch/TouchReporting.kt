package com.squareup.securetouch

import io.reactivex.Single

/**
 * Each call emits once, after the reader confirms the change in touch reporting.
 */
interface TouchReporting {
  /** Enables touch reporting. */
  fun enableTouchReporting(): Single<TouchReportingEvent.TouchReportingEnabled>

  /** Disables touch reporting. */
  fun disableTouchReporting(): Single<TouchReportingEvent.TouchReportingDisabled>
}
