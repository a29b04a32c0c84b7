/*
 * Holds the fixed inputs for one run of BillReceiptWorkflow. These are the receipt, its payment,
 * merchant and display details, and the flags that control how the receipt screen behaves and
 * completes.
 */
package com.squareup.ui.buyer.receipt

import com.squareup.CountryCode
import com.squareup.cardreader.CardReaderId
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt

/**
 * displayName, mostRecentActiveCardReaderId and autoReceiptCompleteTimeout may be null, and the
 * workflow must handle that.
 */
data class BillReceiptProps(
  val receipt: PaymentReceipt,
  val payment: Payment,
  val merchantCountryCode: CountryCode,
  val showLanguageSelection: Boolean,
  val displayName: String?,
  val mostRecentActiveCardReaderId: CardReaderId?,
  val supportsSms: Boolean,
  val autoReceiptCompleteTimeout: Long?,
  val businessName: String,
  val isPaymentComplete: Boolean,
  val canClickAnywhereToContinue: Boolean,
  val showCustomerButton: Boolean
)
