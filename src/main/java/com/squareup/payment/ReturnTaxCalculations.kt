package com.squareup.payment

import com.squareup.checkout.ReturnCart
import com.squareup.checkout.Tax

object ReturnTaxCalculations {
  /**
   * Amount of the returned items that have [specifiedTax], less the historical adjustment amounts
   * of every applied tax whose phase is not earlier than the specified tax's phase.
   */
  @JvmStatic
  fun calculateAppliedToAmountForReturn(
    returnCart: ReturnCart,
    specifiedTax: Tax
  ) = getTotalAmountOfItemizationsHavingTaxForReturn(returnCart, specifiedTax)
      .run {
        // Starts from the collected total and subtracts, per returned item, the history
        // adjustments of applied taxes in the same or a later phase. Items whose history lacks the
        // specified tax subtract nothing.
        returnCart.returnItemsAsCartItems.fold(this) { total, selectionItem ->
          val adjustmentAmounts =
            selectionItem.itemizedAdjustmentAmountsFromTransactionsHistoryById
          // E.g. collected 1000, with the specified tax adjusted 80 and a later-phase tax adjusted
          // 20, the result is 900.
          val cumulativeDiscounts = if (adjustmentAmounts.containsKey(specifiedTax.id)) {
            selectionItem.appliedTaxes.values
                .filter { it.phase >= specifiedTax.phase }
                .sumOf { discount ->
                  adjustmentAmounts[discount.id]!!
                }
          } else 0L
          total - cumulativeDiscounts
        }
      }

  /**
   * Like [calculateAppliedToAmountForReturn], but the specified tax's own adjustment amount is
   * not subtracted.
   */
  @JvmStatic
  fun calculateAfterApplicationItemizationsTotalAmountForReturn(
    returnCart: ReturnCart,
    specifiedTax: Tax
  ) = getTotalAmountOfItemizationsHavingTaxForReturn(returnCart, specifiedTax)
      .run {
        returnCart.returnItemsAsCartItems.fold(this) { total, selectionItem ->
          val adjustmentAmounts =
            selectionItem.itemizedAdjustmentAmountsFromTransactionsHistoryById
          val cumulativeDiscounts = if (adjustmentAmounts.containsKey(specifiedTax.id)) {
            // Same fold as above; excluding the specified tax's id means in the example the result
            // is 980, not 900.
            selectionItem.appliedTaxes.values
                .filter { it.id != specifiedTax.id }
                .filter { it.phase >= specifiedTax.phase }
                .sumOf { discount ->
                  adjustmentAmounts[discount.id]!!
                }
          } else 0L
          total - cumulativeDiscounts
        }
      }

  /**
   * Sum of the amounts collected for the returned items that have [specifiedTax] applied.
   */
  @JvmStatic
  fun getTotalAmountOfItemizationsHavingTaxForReturn(
    returnCart: ReturnCart,
    specifiedTax: Tax
  ): Long = returnCart.returnItems.fold(0L) { total, returnItem ->
    val amountContributed = if (returnItem.cartItem.appliedTaxes.values.any { applied ->
          specifiedTax.id == applied.id
        }
    ) {
      // Counts the whole collected amount of a matching item, once, however many taxes it has.
      returnItem.totalAmountCollected.amount
    } else {
      0L
    }
    total + amountContributed
  }
}
