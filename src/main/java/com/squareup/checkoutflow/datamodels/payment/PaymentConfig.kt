package com.squareup.checkoutflow.datamodels.payment

import android.os.Parcelable
import com.squareup.checkoutflow.services.NetworkRequestModifier
import com.squareup.money.MoneyMath
import com.squareup.money.compareTo
import com.squareup.money.minus
import com.squareup.payment.SwedishRounding
import com.squareup.protos.client.IdPair
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize

/**
 * Configs for a payment.
 *
 * Bill information is optional.
 */
@Parcelize
data class PaymentConfig(
  val billIdPair: IdPair? = null,
  val amountToCollect: Money,
  val amountPaidOnBill: Money,
  val totalAmountOfBill: Money,
  val networkRequestModifier: NetworkRequestModifier?
) : Parcelable {

  /**
   * The checks run at construction, so a PaymentConfig that exists always satisfies them. Amounts
   * are assumed to share one currency.
   */
  init {
    require(!MoneyMath.isNegative(amountToCollect)) { "Cannot collect a negative amount" }
    require(!MoneyMath.greaterThan(amountToCollect, totalAmountOfBill)) {
      "Cannot collect more than bill amount"
    }
    // amountRemainingOnBill is a getter, so it can be read here before later properties exist.
    // Example: total 100, paid 30, collect 50 gives remaining 20.
    require(!MoneyMath.isNegative(amountRemainingOnBill)) {
      "Amount Remaining cannot be less than zero"
    }
    require(!MoneyMath.greaterThan(amountRemainingOnBill, totalAmountOfBill)) {
      "Amount Remaining cannot be greater than total amount of bill"
    }
    // With remaining at 20 and collect at 50, the sum 70 stays within the total of 100.
    require(
      !MoneyMath.greaterThan(
        MoneyMath.sum(amountToCollect, amountRemainingOnBill),
        totalAmountOfBill
      )
    ) {
      "Amount to collect and amount remaining on bill together cannot be greater than the" +
        " total amount of the bill"
    }
  }

  val amountRemainingOnBill: Money
    get() = totalAmountOfBill - amountToCollect - amountPaidOnBill

  /**
   * This uses data class equality on Money, so both the amount and the currency must match.
   */
  fun collectingTotalAmountOfBill() = amountToCollect == totalAmountOfBill

  // If there is nothing remaining on the bill, then this is the last payment on the bill.
  fun isLastPaymentOnBill() = amountRemainingOnBill.amount == 0L

  /**
   * Given the amount that a particular payment collects, checks if this payment clears the bill
   * (or, pays the bill to zero).
   *
   * @param amountCollected The amount collected by a payment associated with the bill.
   * @param swedishRoundingMaybeApplied Whether or not the payment has had swedish rounding
   *     applied to its amount.
   * @return whether or not the given payment amount and swedish rounding status clears this bill.
   */
  fun amountCollectedCompletesBill(
    amountCollected: Money,
    swedishRoundingMaybeApplied: Boolean
  ) = isLastPaymentOnBill() ||
    amountCollected >= roundedAmountDue(
      (
        totalAmountOfBill
          - amountPaidOnBill
        ),
      swedishRoundingMaybeApplied
    )

  /**
   * Returns the amountDue, possibly affected by swedish rounding.
   */
  private fun roundedAmountDue(
    amountDue: Money,
    swedishRoundingMayBeApplied: Boolean
  ): Money {
    // The due amount is rounded before comparing, so a rounded payment below the exact balance can
    // still complete the bill.
    if (swedishRoundingMayBeApplied) {
      return SwedishRounding.apply(amountDue)
    }
    return amountDue
  }
}
