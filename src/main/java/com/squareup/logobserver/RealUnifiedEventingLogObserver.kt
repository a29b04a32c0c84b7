/*
 * Forwards unified-eventing events and health events to the shared LogRelay, wrapping them as
 * ObservedLog.UELog or ObservedLog.HealthLog, so health events from both observers reach the relay
 * as the same case.
 */
package com.squareup.logobserver

import com.squareup.cdp.Event
import com.squareup.dagger.AppScope
import com.squareup.logdriver.HealthEvent
import com.squareup.unifiedeventing.UnifiedEventingLogObserver
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealUnifiedEventingLogObserver @Inject constructor(
  private val logRelay: LogRelay
) : UnifiedEventingLogObserver {

  override fun onLog(log: Event) {
    logRelay.onLog(ObservedLog.UELog(log))
  }

  override fun onHealth(event: HealthEvent) {
    logRelay.onLog(ObservedLog.HealthLog(event))
  }
}
