package com.squareup.payment

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart

/**
 * Carries the bill ID once it is available.
 *
 * @property id The IdPair for the Bill ID associated with the payment process.
 * @property cart The Cart associated with the payment process.
 */
data class BillServerIdAvailableEvent(
  @JvmField val id: IdPair,
  val cart: Cart
) {
  /**
   * @param addedTenderEvent The AddedTenderEvent whose bill ID and cart are used.
   */
  constructor(addedTenderEvent: AddedTenderEvent) : this(
      addedTenderEvent.billIdPair, addedTenderEvent.cart)
}
