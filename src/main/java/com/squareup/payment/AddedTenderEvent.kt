package com.squareup.payment

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.AddedTender
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Tender

/**
 * Describes a tender that was added to a bill.
 *
 * See [BillServerIdAvailableEvent].
 *
 * @property addedTender The added tender.
 * @property cart The cart associated with the payment.
 * @property billIdPair The IdPair for the Bill associated with this payment.
 */
data class AddedTenderEvent(
  val addedTender: AddedTender,
  val cart: Cart,
  @JvmField val billIdPair: IdPair
) {
  @get:JvmName("hasServerId")
  val hasServerId: Boolean
  @JvmField val tenderIdPair: IdPair
  val tenderType: Tender.Type

  /**
   * Throws if the added tender has no tender, tender ID pair or type; only the server ID may be
   * absent.
   */
  init {
    // Checked with safe calls before the non-null assertions below, so a missing server ID gives
    // false rather than throwing.
    hasServerId = addedTender.tender?.tender_id_pair?.server_id != null
    tenderIdPair = addedTender.tender!!.tender_id_pair!!
    tenderType = addedTender.tender!!.type!!
  }
}
