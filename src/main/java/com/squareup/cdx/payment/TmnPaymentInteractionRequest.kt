/*
 * Bundles what one TMN interaction needs: its type, brand, authorized amount and client id, plus
 * optional ids of an earlier failed transaction, which default to null.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.TmnBrandId

/**
 * Represents a payment interaction request for TMN transactions.
 */
data class TmnPaymentInteractionRequest(
  val requestType: TmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String,
  val previousFailedTransactionId: String? = null,
  val previousFailedClientId: String? = null,
) {
  enum class TmnPaymentType {
    Payment,
    Refund,
    CheckBalance,
    OnlineTest
  }
}
