/*
 * Defines a closed set of inputs, each naming one buyer-facing step to run and carrying the data
 * that step needs. The three steps that need no data are singleton objects. The rest are data
 * classes, so two inputs with equal fields compare equal. Because the class is sealed, a `when`
 * over it can be exhaustive, and adding a case makes every such `when` handle it.
 */
package com.squareup.ui.buyer

import com.squareup.CountryCode
import com.squareup.cardreader.CardReaderId
import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.externalpayments.paywithsquarecash.paymentauth.PreparedCashAppPayment
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentProps
import com.squareup.payment.BillPayment
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.protos.common.Money
import com.squareup.separatedprintouts.api.SeparatedPrintoutsInput
import com.squareup.ui.resources.TextModel

sealed class BuyerScopeInput {
  object RunningTip : BuyerScopeInput()
  object RunningBillSignature : BuyerScopeInput()
  object RunningStoreAndForwardQuickEnable : BuyerScopeInput()

  data class RunningSeparatedPrintouts(
    val args: SeparatedPrintoutsInput
  ) : BuyerScopeInput()

  data class RunningEmoneyPaymentProcessing(
    val billPayment: BillPayment,
    val money: Money,
    val brand: EmoneyBrand
  ) : BuyerScopeInput()

  data class RunningCashAppPaymentProcessing(val preparedCashAppPayment: PreparedCashAppPayment) :
      BuyerScopeInput()

  /**
   * Shares several display flags with RunningBillCheckoutComplete, but here displayName is a plain
   * nullable String.
   */
  data class RunningBillReceipt(
    val uniqueKey: String,
    val receipt: PaymentReceipt,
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
  ) : BuyerScopeInput()

  /**
   * Needs a ReceiptResult.ReceiptSelectionMade, so it can only be built once a receipt choice
   * exists. Its displayName is a TextModel rather than a String.
   */
  data class RunningBillCheckoutComplete(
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
  ) : BuyerScopeInput()

  /**
   * Equality of this input follows LoyaltyEnrollmentProps' own equals.
   */
  data class RunningLoyaltyEnrollment(
    val loyaltyEnrollmentProps: LoyaltyEnrollmentProps
  ) : BuyerScopeInput()
}
