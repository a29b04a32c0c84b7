package com.squareup.checkoutflow.datamodels

import android.os.Parcelable
import com.squareup.protos.common.Money
import com.squareup.ui.resources.TextModel
import kotlinx.android.parcel.Parcelize

/**
 * What the checkout shows of a payment once it is taken: cash, with the change due, or any other
 * tender, with its tip, gratuity and remaining balance.
 */
sealed class PaymentTypeInfo : Parcelable {
  /** What is still owed on the bill after this payment. */
  abstract val remainingAmount: RemainingAmount

  /** The amount this payment tendered. */
  abstract val tenderedAmount: Money

  sealed class RemainingAmount : Parcelable {
    @Parcelize data class HasRemainingAmount(val remainingAmount: Money) : RemainingAmount()
    @Parcelize object NoRemainingAmount : RemainingAmount()
  }

  sealed class AutoGratuity : Parcelable {
    @Parcelize data class HasAutoGratuity(val amount: Money) : AutoGratuity()
    @Parcelize object NoAutoGratuity : AutoGratuity()
  }

  @Parcelize data class CashPaymentInfo(
    override val remainingAmount: RemainingAmount,
    override val tenderedAmount: Money,
    val change: Change
  ) : PaymentTypeInfo() {
    sealed class Change : Parcelable {
      @Parcelize data class HasChange(val change: Money) : Change()
      @Parcelize object NoChange : Change()
    }
  }

  @Parcelize data class PaymentInfo(
    val remainingAmountDue: RemainingAmount,
    val paymentAmount: Money,
    val remainingBalance: RemainingBalance,
    val tipSelection: TipSelection,
    val autoGratuity: AutoGratuity
  ) : PaymentTypeInfo() {
    override val remainingAmount: RemainingAmount get() = remainingAmountDue
    override val tenderedAmount: Money get() = paymentAmount

    /** The balance left on the tendered instrument (a gift card, say), as the receipt words it. */
    sealed class RemainingBalance : Parcelable {
      @Parcelize data class HasRemainingBalance(
        val remainingBalanceText: TextModel<CharSequence>
      ) : RemainingBalance()
      @Parcelize object NoRemainingBalance : RemainingBalance()
    }

    sealed class TipSelection : Parcelable {
      @Parcelize data class HasTip(val tip: Money) : TipSelection()
      @Parcelize object NoTip : TipSelection()
    }
  }
}
