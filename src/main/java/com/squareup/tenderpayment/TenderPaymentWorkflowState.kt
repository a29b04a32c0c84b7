/*
 * Lists every step the tender payment workflow can be in as a sealed, Parcelable set of states, so
 * code that switches on the state can cover each case exhaustively and the current state can be
 * written to a Parcel and restored. Each state carries only the data its step needs, such as a
 * tender option input and key, buyer checkout settings, or pay-other input. Both InSelectMethod
 * and InManualCardEntry implement HoldsReaderToastData, so a caller can swap in a new reader toast
 * without knowing which of the two it holds.
 */
package com.squareup.tenderpayment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.buyercheckout.BuyerCheckoutSettings
import com.squareup.checkoutflow.core.selectpaymentmethod.RestartSelectMethodWorkflowData
import com.squareup.checkoutflow.payother.PayOtherInput
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionInput
import kotlinx.android.parcel.Parcelize

/**
 * Explicit list of all possible states of the tender payment workflow.
 */
sealed class TenderPaymentWorkflowState : Parcelable {

  /**
   * Mixin that allows transforming a [TenderPaymentWorkflowState] to
   * include a [ReaderToastData] that should be displayed to the user.
   */
  interface HoldsReaderToastData {
    /**
     * Returns a new state of the receiver's own concrete type in which only the toast differs; the
     * receiver is not changed.
     */
    fun copyWithReaderToastData(readerToastData: ReaderToastData): TenderPaymentWorkflowState
  }

  @Parcelize
  data class InTenderOption(
    val input: TenderOptionInput,
    val key: TenderOption.TenderOptionKey
  ) : TenderPaymentWorkflowState()

  /**
   * Carries no data, so it is a single shared instance and equality checks against it need no
   * fields.
   */
  @Parcelize
  object InCustomCash : TenderPaymentWorkflowState()

  @Parcelize
  data class InSelectMethod(
    val restartSelectMethodWorkflowData: RestartSelectMethodWorkflowData,
    val readerToastData: ReaderToastData
  ) : TenderPaymentWorkflowState(), HoldsReaderToastData {
    override fun copyWithReaderToastData(readerToastData: ReaderToastData): TenderPaymentWorkflowState {
      // The data class copy keeps restartSelectMethodWorkflowData as is and replaces only the
      // toast.
      return this.copy(readerToastData = readerToastData)
    }
  }

  @Parcelize
  data class InBuyerCheckout(val input: BuyerCheckoutSettings) : TenderPaymentWorkflowState()

  @Parcelize
  data class InPayOther(
    val input: PayOtherInput,
    val restartSelectMethodWorkflowData: RestartSelectMethodWorkflowData
  ) : TenderPaymentWorkflowState()

  @Parcelize
  data class InManualCardEntry(
    val restartSelectMethodWorkflowData: RestartSelectMethodWorkflowData,
    val readerToastData: ReaderToastData
  ) : TenderPaymentWorkflowState(), HoldsReaderToastData {
    override fun copyWithReaderToastData(readerToastData: ReaderToastData): TenderPaymentWorkflowState {
      return this.copy(readerToastData = readerToastData)
    }
  }
}
