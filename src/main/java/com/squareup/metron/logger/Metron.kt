package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.cdp.messages.CdpMessage
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.Message
import com.squareup.owners.Team
import kotlin.ReplaceWith

/**
 * Singleton entry point for logging.
 *
 * [Metron] holds a single [MetronLogger] instance that the application sets with [install].
 * Until a logger is installed, everything is sent to [MetronLogger.None].
 */
object Metron {

  /**
   * Starts as the no-op logger so calls made before install are dropped rather than failing.
   */
  private var logger: MetronLogger = MetronLogger.None

  /**
   * Replaces any earlier logger; later calls go to the new one, and nothing is kept from the old.
   */
  fun install(metronLogger: MetronLogger) {
    logger = metronLogger
  }

  fun log(message: Message) {
    logger.log(message)
  }

  @Deprecated(
    message = "Call the shared log() method for all Message subclasses",
    replaceWith = ReplaceWith("log(error)")
  )
  fun error(error: ErrorEvent) {
    logger.error(error)
  }

  /**
   * A null owner falls back to Team.MOBILE_PERFORMANCE, so every built error always carries an
   * owner.
   */
  fun error(owner: Team? = null, throwable: Throwable? = null, message: String) {
    val errorEvent =
      ErrorEvent.GeneralError(
        message = message,
        throwable = throwable,
        team = owner ?: Team.MOBILE_PERFORMANCE
      )
    logger.error(errorEvent)
  }

  /**
   * The lambda is called for every logger, including the no-op one, so the Event is built even
   * when nothing is recorded.
   */
  fun log(event: () -> Event) {
    logger.log(event())
  }

  /**
   * Named log on Event; it wraps the receiver in a lambda and reuses log(event).
   */
  fun Event.log() = log { this }

  /**
   * The JVM name keeps this apart from Event.log(), which would otherwise clash in bytecode
   * signatures.
   */
  @JvmName("logMessage")
  fun Message.log() {
    logger.log(this)
  }

  fun CdpMessage.log() {
    logger.log(this)
  }
}
