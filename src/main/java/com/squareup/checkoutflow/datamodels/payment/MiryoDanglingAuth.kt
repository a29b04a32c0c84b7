/*
 * Implements DanglingAuth with a single AtomicSyncedValue<Boolean>: writeLastAuth sets it,
 * clearLastAuth and voidLastAuth reset it, and hasDanglingAuth reads it. Amounts, bill IDs,
 * payment types and tenders passed in are not stored.
 */
package com.squareup.checkoutflow.datamodels.payment

import com.squareup.PaymentType
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.persistent.AtomicSyncedValue
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.protos.common.Money
import javax.inject.Inject

/**
 * @property[inMiryo] A boolean backing value, true while an auth is dangling.
 */
@SingleIn(LoggedInScope::class)
class MiryoDanglingAuth @Inject constructor(
  private val inMiryo: AtomicSyncedValue<Boolean>
) : DanglingAuth {
  /**
   * A value that was never set reads as null, which counts as not dangling.
   */
  override fun hasDanglingAuth(): Boolean =
      inMiryo.get() ?: false

  override fun writeLastAuth(
    amountToReportOnAutoVoid: Long,
    billId: IdPair?,
    paymentType: PaymentType?,
    tenderIds: List<DanglingAuth.CancelableTender>?,
    isPartialPayment: Boolean
  ) {
    inMiryo.set(true)
  }

  override fun clearLastAuth() {
    inMiryo.set(false)
  }

  override fun voidLastAuth(
    reason: CancelBillRequest.CancelBillType,
    logReason: String
  ): Money? {
    // Voiding only resets the flag. Since no amount was kept, it returns null, meaning no
    // authorized value is found.
    clearLastAuth()
    return null
  }

  override fun getDanglingAuthBillId(): IdPair? = null
  override fun onFailedAuth(billId: IdPair) {}
}
