/*
 * Forwards every event-stream app event and health event to the shared LogRelay, wrapping each in
 * the matching ObservedLog case, Es2Log or HealthLog, so the relay gets a single type for both.
 */
package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.eventstream.v2.AppEvent
import com.squareup.eventstream.v2.Es2LogObserver
import com.squareup.logdriver.HealthEvent
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealEs2LogObserver @Inject constructor(
  private val logRelay: LogRelay
) : Es2LogObserver {

  override fun onLog(log: AppEvent) {
    logRelay.onLog(ObservedLog.Es2Log(log))
  }

  override fun onHealth(event: HealthEvent) {
    logRelay.onLog(ObservedLog.HealthLog(event))
  }
}
