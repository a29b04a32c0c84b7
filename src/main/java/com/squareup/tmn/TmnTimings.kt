package com.squareup.tmn

/**
 * Records timing points of a TMN transaction.
 */
interface TmnTimings {
  fun start()
  fun tapped()
  /**
   * Callers may mark the same point many times in one transaction.
   */
  fun event(what: What)
  fun params(connectionIntervalMillis: Int, mtu: Int)
  fun complete(transactionId: String)
}
