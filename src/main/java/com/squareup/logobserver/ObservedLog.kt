/*
 * Puts every kind of relayed log (CDP, event stream v1, v2, Event, health) under one sealed type.
 * Listeners can then branch on the subclass to recover the typed value.
 */
package com.squareup.logobserver

import com.squareup.cdp.Event
import com.squareup.cdp.messages.CdpMessage
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.logdriver.HealthEvent

/**
 * Generic wrapper for all types of logs that are relayed to [RelayedLogListener]s.
 */
public sealed interface ObservedLog {
  /**
   * Declared as Any here; each subclass narrows it to its own log type.
   */
  public val log: Any

  public data class CdpLog(override val log: CdpMessage) : ObservedLog
  public data class Es1Log(override val log: EventStreamEvent) : ObservedLog
  public data class Es2Log(override val log: AppEvent) : ObservedLog
  public data class UELog(override val log: Event) : ObservedLog
  public data class HealthLog(override val log: HealthEvent) : ObservedLog
}
