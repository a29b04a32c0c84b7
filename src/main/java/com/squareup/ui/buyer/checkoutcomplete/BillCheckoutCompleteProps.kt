package com.squareup.ui.buyer.checkoutcomplete

import com.squareup.CountryCode
import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.ui.resources.TextModel

/**
 * @param isPaymentComplete Whether the entire payment is completed.
 * @param canClickAnywhereToContinue True if it's okay to allow buyer to skip through any thank you
 * screens.
 */
data class BillCheckoutCompleteProps(
  val merchantCountryCode: CountryCode,
  val receipt: PaymentReceipt,
  val payment: Payment,
  val displayName: TextModel<CharSequence>?,
  val receiptSelectionMade: ReceiptResult.ReceiptSelectionMade,
  val autoCompleteTimeout: Long?,
  val isPaymentComplete: Boolean,
  val showLanguageSelection: Boolean,
  val showCustomerButton: Boolean,
  val canClickAnywhereToContinue: Boolean
)
