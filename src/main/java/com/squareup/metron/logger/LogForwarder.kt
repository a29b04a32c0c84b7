package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.metron.events.Message
import kotlinx.coroutines.flow.Flow

/**
 * Exposes logged messages and UE events as flows so other components can listen to them.
 */
interface LogForwarder {
  /**
   * Every logged Message, for listeners.
   */
  val logs: Flow<Message>
  /**
   * Every logged Event, for listeners.
   */
  val ueLogs: Flow<Event>
}
