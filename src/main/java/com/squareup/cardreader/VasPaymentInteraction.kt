/*
 * Holds a payment amount together with a merchant loyalty ID, pass URL and timestamp.
 */
package com.squareup.cardreader

data class VasPaymentInteraction(
  val merchantLoyaltyId: ByteArray,
  val passUrl: String,
  val currentTimeMillis: Long,
  override val amountAuthorized: Long
) : PaymentInteraction(amountAuthorized)
