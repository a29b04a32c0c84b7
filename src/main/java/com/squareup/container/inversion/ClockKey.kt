package com.squareup.container.inversion

import com.squareup.util.Clock
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * A [Clock] must be provided by the container. As such, the key's default fails loudly.
 */
internal object ClockKey : ViewEnvironmentKey<Clock>() {
  /**
   * Reading the key without a provided value throws rather than falling back to a default clock.
   */
  override val default: Clock
    get() = throw IllegalStateException("${Clock::class} should have been provided by container.")
}
