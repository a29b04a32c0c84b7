package com.squareup.server

import kotlinx.coroutines.flow.Flow

/**
 * Contract for broadcasting session expiry to any number of collectors.
 */
interface SessionExpiredHandler {
  /**
   * A single object because the event carries no data; only its arrival matters.
   */
  object SessionExpiredEvent

  /** Emits a [SessionExpiredEvent] whenever the session has expired. */
  val sessionExpired: Flow<SessionExpiredEvent>

  /**
   * Reports that the session has expired.
   */
  fun postSessionExpired()
}
