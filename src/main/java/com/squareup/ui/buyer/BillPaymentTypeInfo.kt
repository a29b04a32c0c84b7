/*
 * Turns a payment receipt and its payment into a PaymentTypeInfo for the buyer flow. When the
 * receipt can be read as returning change, the result is a CashPaymentInfo built from the tendered
 * amount, the change and the remaining amount. Otherwise it is a PaymentInfo, which also carries
 * the tender amount, remaining balance, tip and auto gratuity. The remaining amount is worked out
 * first and used by both results.
 */
package com.squareup.ui.buyer

import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity.HasAutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity.NoAutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.CashPaymentInfo
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.CashPaymentInfo.Change.HasChange
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.CashPaymentInfo.Change.NoChange
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.RemainingBalance.HasRemainingBalance
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.RemainingBalance.NoRemainingBalance
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection.HasTip
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection.NoTip
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.RemainingAmount.HasRemainingAmount
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.RemainingAmount.NoRemainingAmount
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import javax.inject.Inject

class BillPaymentTypeInfo @Inject constructor() {

  fun getPaymentTypeInfo(
    receipt: PaymentReceipt,
    payment: Payment
  ): PaymentTypeInfo {

    // A null or non-positive amount due maps to NoRemainingAmount. For example, 0 or -100 gives
    // none, and 250 gives HasRemainingAmount(250).
    val remainingAmount =
      if (receipt.remainingAmountDue == null ||
        receipt.remainingAmountDue.amount <= 0
      ) {
        NoRemainingAmount
      } else {
        val amountDue = receipt.remainingAmountDue
        HasRemainingAmount(amountDue)
      }

    val tipSelection = payment.tip
    val autoGratuity = payment.autoGratuityAmount
    val autoGratuityInfo =
      if (autoGratuity.amount > 0) {
        HasAutoGratuity(autoGratuity)
      } else {
        NoAutoGratuity
      }

    return receipt.asReturnsChange()?.let { returnsChange ->
      val tenderedAmount = returnsChange.tendered
      val cashChange = returnsChange.change.let { changeAmount ->
        // A zero change amount is reported as no change.
        if (changeAmount.amount != 0L) {
          HasChange(changeAmount)
        } else {
          NoChange
        }
      }

      CashPaymentInfo(
          remainingAmount = remainingAmount,
          tenderedAmount = tenderedAmount,
          change = cashChange
      )
    } ?: run {
      val paymentAmount = payment.tenderAmount

      // Whether remainingBalance is present decides the case, but the value carried is
      // remainingBalanceText, not the balance itself.
      val remainingBalance = receipt.remainingBalance?.let {
        HasRemainingBalance(receipt.remainingBalanceText)
      } ?: NoRemainingBalance

      // A missing tip and a tip of zero or less both become NoTip.
      val tipSelected = tipSelection?.let {
        if (tipSelection.amount > 0) {
          HasTip(tipSelection)
        } else {
          NoTip
        }
      } ?: NoTip

      // This return exits getPaymentTypeInfo directly from inside run, instead of handing a value
      // back to the elvis expression.
      return PaymentInfo(
        remainingAmountDue = remainingAmount,
        paymentAmount = paymentAmount,
        remainingBalance = remainingBalance,
        tipSelection = tipSelected,
        autoGratuity = autoGratuityInfo
      )
    }
  }
}
