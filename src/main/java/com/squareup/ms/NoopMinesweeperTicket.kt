/*
 * Inert MinesweeperTicket: setTicket discards its input and the getters return null, except
 * getFreshTicketWithNonce, which always throws UnsupportedOperationException instead of blocking.
 */
package com.squareup.ms

object NoopMinesweeperTicket : MinesweeperTicket {
  override fun setTicket(newTicket: TicketWithNonce) {}

  override fun getTicketWithNonce() = null

  override fun getTicket() = null

  @Throws(InterruptedException::class)
  override fun getFreshTicketWithNonce(blockingPeriodSeconds: Int): TicketWithNonce {
    throw UnsupportedOperationException("This isn't supposed to be called on Squid.")
  }

  @Throws(InterruptedException::class)
  override fun getFreshTicket() = null
}
