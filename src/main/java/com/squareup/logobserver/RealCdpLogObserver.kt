/*
 * Forwards CDP messages and health events to the shared LogRelay, taking the message out of its
 * wrapper first.
 */
package com.squareup.logobserver

import com.squareup.cdp.CdpLogObserver
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.dagger.AppScope
import com.squareup.logdriver.HealthEvent
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
public class RealCdpLogObserver @Inject constructor(
  private val logRelay: LogRelay
) : CdpLogObserver {
  override fun onLog(log: CdpMessageWrapper) {
    logRelay.onLog(ObservedLog.CdpLog(log.cdpMessage))
  }

  /**
   * This produces the same HealthLog that RealEs1LogObserver does, so listeners cannot tell which
   * source sent a health event.
   */
  override fun onHealth(event: HealthEvent) {
    logRelay.onLog(ObservedLog.HealthLog(event))
  }
}
