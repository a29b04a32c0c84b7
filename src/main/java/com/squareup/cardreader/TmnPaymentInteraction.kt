/*
 * Describes one TMN card request as a request type, a brand, a transaction id and an authorized
 * amount, and also passes the amount to the PaymentInteraction base constructor. The companion
 * factories fix the request type, so callers supply only the other three values.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnRequestType

// TMN
data class TmnPaymentInteraction(
  val requestType: CrsTmnRequestType,
  val brandId: CrsTmnBrandId,
  val transactionId: String,
  override val amountAuthorized: Long
) : PaymentInteraction(amountAuthorized = amountAuthorized) {
  companion object {
    /**
     * Each factory stores its translationId argument as transactionId. The request type comes from
     * CrsTmnRequestType in the lcr package, not from TmnRequestType in this package.
     */
    fun startPayment(brandId: CrsTmnBrandId, translationId: String, amountAuthorized: Long) = TmnPaymentInteraction(CrsTmnRequestType.TMN_REQUEST_TRANSACTION, brandId, translationId, amountAuthorized)
    fun startRefund(brandId: CrsTmnBrandId, translationId: String, amountAuthorized: Long) = TmnPaymentInteraction(CrsTmnRequestType.TMN_REQUEST_CANCELLATION, brandId, translationId, amountAuthorized)
    fun startCheckBalance(brandId: CrsTmnBrandId, translationId: String, amountAuthorized: Long) = TmnPaymentInteraction(CrsTmnRequestType.TMN_REQUEST_CHECK_BALANCE, brandId, translationId, amountAuthorized)
    fun startOnlineTest(brandId: CrsTmnBrandId, translationId: String, amountAuthorized: Long) = TmnPaymentInteraction(CrsTmnRequestType.TMN_REQUEST_ONLINE_TEST, brandId, translationId, amountAuthorized)
  }
}
