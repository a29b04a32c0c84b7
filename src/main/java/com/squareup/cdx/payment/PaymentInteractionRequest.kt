/*
 * Describes which payment interaction to start: an EMV payment or refund with a timestamp and
 * amount, a TMN request tied to a brand and transaction id, or a name-off-dip interaction with no
 * payload.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnRequestType

sealed class PaymentInteractionRequest {
  data class EmvPaymentInteraction(
    val transactionType: TransactionType,
    val currentTimeMillis: Long,
    val amountAuthorized: Long
  ) : PaymentInteractionRequest() {
    enum class TransactionType {
      Payment,
      Refund
    }
  }

  data class TmnPaymentInteraction(
    val requestType: TmnRequestType,
    val brandId: TmnBrandId,
    val transactionId: String,
    val amountAuthorized: Long
  ) : PaymentInteractionRequest()

  object NameOffDipInteraction : PaymentInteractionRequest()
}
