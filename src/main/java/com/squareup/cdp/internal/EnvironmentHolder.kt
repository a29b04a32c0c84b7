package com.squareup.cdp.internal

import com.squareup.cdp.CdpEnvironment
import com.squareup.eventstream.utils.DisplayMetricsLite

/**
 * Holds on to [CdpEnvironment] object used to populate the context.
 */
class EnvironmentHolder() {
  /**
   * Volatile so writes from one thread are seen by readers on others; null until an environment is
   * set.
   */
  @Volatile var environment: CdpEnvironment? = null
  @Volatile var displayMetrics: DisplayMetricsLite = DisplayMetricsLite.EMPTY
}
