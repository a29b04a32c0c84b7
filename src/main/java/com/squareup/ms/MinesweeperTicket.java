package com.squareup.ms;

import com.squareup.protos.client.flipper.SealedTicket;

/**
 * Holds the latest ticket that Minesweeper obtained from the server, which the reader's secure
 * session sends along.
 */
public interface MinesweeperTicket {
  void setTicket(TicketWithNonce ticketWithNonce);

  /** The current ticket with its nonce, null when none was set. */
  TicketWithNonce getTicketWithNonce();

  /** The current sealed ticket, null when none was set. */
  SealedTicket getTicket();

  /** Waits up to the given time for a valid ticket whose nonce is current. */
  TicketWithNonce getFreshTicketWithNonce(int maxWaitingSeconds) throws InterruptedException;

  /** The encoded bytes of a valid ticket, waiting for one when the current one is stale. */
  byte[] getFreshTicket() throws InterruptedException;
}
