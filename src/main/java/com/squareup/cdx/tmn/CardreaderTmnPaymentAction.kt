/*
 * Lists the reader-side TMN payment commands as a sealed hierarchy. Only the failed-transaction
 * cancel carries data: a transaction ID and an optional client ID.
 */
package com.squareup.cdx.tmn

/** Corresponding action with [TmnPaymentInteractionAction] */
sealed class CardreaderTmnPaymentAction {
  object StartTmnPayment : CardreaderTmnPaymentAction()
  object CancelTmnPaymentRequest : CardreaderTmnPaymentAction()
  data class CancelPreviousFailedTransaction(
    val transactionId: String,
    val clientId: String?
  ) : CardreaderTmnPaymentAction()

  object CancelTmnPayment : CardreaderTmnPaymentAction()
  object NoOp : CardreaderTmnPaymentAction()
}
