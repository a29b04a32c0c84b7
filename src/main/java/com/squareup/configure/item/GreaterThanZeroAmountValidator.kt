package com.squareup.configure.item

import com.squareup.protos.common.Money
import javax.inject.Inject

/**
 * ItemAmountValidator that accepts only amounts greater than zero.
 */
class GreaterThanZeroAmountValidator @Inject constructor() : ConfigureItemDetailScreen.ItemAmountValidator {
  /**
   * Zero and negative amounts are rejected; only the integer amount field is compared, not the
   * currency.
   */
  override fun validate(amount: Money) = amount.amount > 0
}
