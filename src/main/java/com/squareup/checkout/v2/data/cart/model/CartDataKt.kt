package com.squareup.checkout.v2.data.cart.model

/**
 * Counts cart units: integer quantities add their value and each fractional item adds one. A
 * non-zero keypad amount also adds one, so quantities 2 and 1.5 with a non-zero keypad give 4.
 */
fun CartData.sumOfQuantities() = items.sumBy {
      when (it.quantity) {
        is Quantity.IntegerQuantity -> it.quantity.quantity
        is Quantity.FractionalQuantity -> FRACTIONAL_ITEM_QUANTITY_CONTRIBUTION
      }
    } + (if (hasEmptyKeypadItem) 0 else 1)

private const val FRACTIONAL_ITEM_QUANTITY_CONTRIBUTION = 1
