/*
 * Forwards event stream v1 events and health events to the shared LogRelay. Each is wrapped in its
 * ObservedLog subtype, with no filtering.
 */
package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.eventstream.v1.Es1LogObserver
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.logdriver.HealthEvent
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
public class RealEs1LogObserver @Inject constructor(
  private val logRelay: LogRelay
) : Es1LogObserver {
  override fun onLog(log: EventStreamEvent) {
    logRelay.onLog(ObservedLog.Es1Log(log))
  }

  /**
   * This yields the same HealthLog type as the CDP observer, so the event's source is not kept.
   */
  override fun onHealth(event: HealthEvent) {
    logRelay.onLog(ObservedLog.HealthLog(event))
  }
}
