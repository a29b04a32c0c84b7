package com.squareup.container.inversion

import com.squareup.time.CurrentTime
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * [CurrentTime] must be provided by the container. As such, the key's default fails loudly.
 */
internal object CurrentTimeKey : ViewEnvironmentKey<CurrentTime>() {
  /**
   * Reading the key without a provided value throws, so a missing CurrentTime is caught at first
   * use.
   */
  override val default: CurrentTime
    get() = throw IllegalStateException("${CurrentTime::class} should have been provided by container.")
}
