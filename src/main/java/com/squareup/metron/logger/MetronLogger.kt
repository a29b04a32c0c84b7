package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.cdp.messages.CdpMessage
import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.Message
import com.squareup.metron.events.Metric
import com.squareup.owners.Team
import kotlin.ReplaceWith

/**
 * An interface for a logger that can be installed into the global [Metron] instance.
 */
interface MetronLogger {

  /**
   * Log a rich message type that includes important metadata
   */
  fun log(message: Message)

  /**
   * Overload chosen by static type, so a value typed as Message never reaches this method.
   */
  fun log(cdpMessage: CdpMessage)
  fun log(event: Event)

  /**
   * Log an error with the team that owns it.
   */
  fun error(throwable: Throwable, owner: Team)

  /**
   * Log a standard Action event type
   */
  @Deprecated(
    message = "Call the shared log() method for all Message subclasses",
    replaceWith = ReplaceWith("log(action)")
  )
  /**
   * Kept for callers not yet moved to log(Message); implementations must still provide it.
   */
  fun action(action: ActionEvent)

  /**
   * Log a standard Metric event type
   */
  @Deprecated(
    message = "Call the shared log() method for all Message subclasses",
    replaceWith = ReplaceWith("log(metric)")
  )
  /**
   * Kept for callers not yet moved to log(Message); implementations must still provide it.
   */
  fun metric(metric: Metric)

  /**
   * Log a standard error event type
   */
  @Deprecated(
    message = "Call the shared log() method for all Message subclasses",
    replaceWith = ReplaceWith("log(error)")
  )
  /**
   * Same deprecation as action and metric; Metron.error still routes errors through this method.
   */
  fun error(error: ErrorEvent)

  /**
   * Holds the shared default instance so callers need no separate no-op class.
   */
  companion object {
    /**
     * A no-op logger, used as the default logger of [Metron].
     */
    val None = object : MetronLogger {
      override fun log(message: Message) {}
      override fun log(cdpMessage: CdpMessage) {}
      override fun log(event: Event) {}
      override fun error(throwable: Throwable, owner: Team) {}

      @Deprecated(
        message = "Call the shared log() method for all Message subclasses",
        replaceWith = ReplaceWith("log(action)")
      )
      override fun action(action: ActionEvent) {}
      @Deprecated(
        message = "Call the shared log() method for all Message subclasses",
        replaceWith = ReplaceWith("log(metric)")
      )
      override fun metric(metric: Metric) {}
      @Deprecated(
        message = "Call the shared log() method for all Message subclasses",
        replaceWith = ReplaceWith("log(error)")
      )
      override fun error(error: ErrorEvent) {}
    }
  }
}
