package com.squareup.cdx.payment

/**
 * What every event of a reader interaction (payment, record, TMN, Apple VAS, NFC payload) offers
 * to the interaction that publishes it.
 */
interface InteractionEventApi {
  /** The event for the log: its kind only, so card data stays out of logs. */
  fun asLogString(): String = javaClass.simpleName

  /** Whether the event ends the interaction; the event kinds that end one say so. */
  fun isTerminalResult(): Boolean = false
}
