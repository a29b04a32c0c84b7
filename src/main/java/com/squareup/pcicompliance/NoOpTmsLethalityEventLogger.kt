package com.squareup.pcicompliance

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * This class is responsible for capturing lethality transition events from UI interactions.
 * It is currently no op.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
object NoOpTmsLethalityEventLogger : TmsLethalityEventLogger {
  /**
   * Events are dropped; nothing is stored or sent, so calling this has no effect.
   */
  override fun logLethalityEvent(event: TmsLethalityEvent) {
    // no op
  }
}
