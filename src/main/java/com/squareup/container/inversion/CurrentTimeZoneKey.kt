package com.squareup.container.inversion

import com.squareup.time.CurrentTimeZone
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * [CurrentTimeZone] must be provided by the container. As such, the key's default fails loudly.
 */
internal object CurrentTimeZoneKey : ViewEnvironmentKey<CurrentTimeZone>() {
  /**
   * Reading the key without a provided value throws, so a missing time zone is caught at first
   * use.
   */
  override val default: CurrentTimeZone
    get() = throw IllegalStateException("${CurrentTimeZone::class} should have been provided by container.")
}
