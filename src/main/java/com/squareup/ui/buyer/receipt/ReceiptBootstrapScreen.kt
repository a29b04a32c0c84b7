/*
 * Starts the bill receipt flow when this key is registered into a Mortar scope. The constructor
 * takes the receipt and its display options, and the key sits under the given BuyerScope. On
 * registration it looks up the BuyerFlowWorkflowRunner and starts it with a RunningBillReceipt
 * input built from those values. The input carries no Payment object, only the receipt and
 * uniqueKey.
 */
package com.squareup.ui.buyer.receipt

import com.squareup.CountryCode
import com.squareup.cardreader.CardReaderId
import com.squareup.container.BootstrapTreeKey
import com.squareup.payment.PaymentReceipt
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.BuyerScopeInput
import com.squareup.ui.buyer.PaymentExempt
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner
import shadow.mortar.MortarScope

class ReceiptBootstrapScreen(
  private val buyerScope: BuyerScope,
  private val uniqueKey: String,
  private val receipt: PaymentReceipt,
  private val merchantCountryCode: CountryCode,
  private val showLanguageSelection: Boolean,
  private val displayName: String?,
  private val mostRecentActiveCardReaderId: CardReaderId?,
  private val supportsSms: Boolean,
  private val autoReceiptCompleteTimeout: Long?,
  private val businessName: String,
  private val isPaymentComplete: Boolean,
  private val canClickAnywhereToContinue: Boolean,
  private val showCustomerButton: Boolean
) : BootstrapTreeKey(), PaymentExempt {
  /**
   * Returning buyerScope nests this key under that buyer scope.
   */
  override fun getParentKey() = buyerScope

  override fun doRegister(scope: MortarScope) {
    // The arguments are positional, so their order must match RunningBillReceipt's parameters.
    // Several of them share a type (Boolean, String), so swapping two of them would still compile.
    BuyerFlowWorkflowRunner.get(scope).start(
        BuyerScopeInput.RunningBillReceipt(
            uniqueKey,
            receipt,
            merchantCountryCode,
            showLanguageSelection,
            displayName,
            mostRecentActiveCardReaderId,
            supportsSms,
            autoReceiptCompleteTimeout,
            businessName,
            isPaymentComplete,
            canClickAnywhereToContinue,
            showCustomerButton
        )
    )
  }
}
