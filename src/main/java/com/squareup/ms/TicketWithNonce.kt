package com.squareup.ms

import com.squareup.protos.client.flipper.SealedTicket

data class TicketWithNonce @JvmOverloads constructor(val ticket: SealedTicket, val nonce: Long = INVALID_NONCE) {

  private companion object {
    /**
     * Sentinel meaning no nonce was supplied; it is the default when none is given.
     */
    const val INVALID_NONCE: Long = -1L
  }

  /**
   * A ticket is valid until its expiration; when [checkNonce] is set, it must
   * also carry a nonce.
   */
  fun isValid(
    timeMillis: Long,
    checkNonce: Boolean
  ) = isTicketValid(timeMillis) && (!checkNonce || isNonceValid())

  private fun isTicketValid(timeMillis: Long): Boolean {
    val expiration = ticket.expiration
    // A missing expiration counts as expired; the bound is exclusive, so a ticket expiring at 1000
    // is invalid at time 1000.
    return expiration != null && timeMillis < expiration
  }

  private fun isNonceValid() = nonce != INVALID_NONCE
}
