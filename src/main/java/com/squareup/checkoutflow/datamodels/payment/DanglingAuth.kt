package com.squareup.checkoutflow.datamodels.payment

import com.squareup.PaymentType
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money

/**
 * A dangling auth represents an authorization that may need to be voided if it was never
 * fully settled.
 */
interface DanglingAuth {
  /**
   * Report that we have an ongoing authorize operation that may be in limbo
   * due to the application quitting or otherwise aborting without a response
   * from the server.
   *
   * @param[amountToReportOnAutoVoid] Amount to report if the auth is auto-voided.
   */
  fun writeLastAuth(
    amountToReportOnAutoVoid: Long,
    billId: IdPair?,
    paymentType: PaymentType?,
    tenders: List<CancelableTender>?,
    isPartialPayment: Boolean
  )

  /** Are we dangling?  */
  fun hasDanglingAuth(): Boolean

  /** Clear the dangling auth state and persistence.  */
  fun clearLastAuth()

  /**
   * Pairs a tender's ID with its type so that it can be cancelled later; the type may be null when
   * it is not known.
   */
  data class CancelableTender(val idPair: IdPair, val type: Tender.Type?)

  /**
   * @param[reason] Provide a reason of the correct type to the server
   * for the auto-void.
   * @param[logReason] Provide a plaintext reason to log locally.
   *
   * @return [Money] if there is a value authorized by this auth (and
   * is therefore returned during voiding). Return `null` if no
   * value could be found.
   */
  fun voidLastAuth(
    reason: CancelBillRequest.CancelBillType,
    logReason: String
  ): Money?

  /**
   * Bill ID of the dangling auth, if any.
   */
  fun getDanglingAuthBillId(): IdPair?

  /**
   * Called when an auth for the given bill fails.
   */
  fun onFailedAuth(billId: IdPair)
}
