package com.squareup.flowlegacy

/**
 * Receives a log line for each screen change.
 */
interface ScreenChangeLedgerManager {
  /**
   * outIn is the full log line, naming the outgoing and incoming screens.
   */
  fun logShowScreen(outIn: String?)
}
