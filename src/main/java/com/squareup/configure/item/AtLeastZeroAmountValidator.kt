package com.squareup.configure.item

import com.squareup.protos.common.Money
import javax.inject.Inject

internal class AtLeastZeroAmountValidator @Inject constructor() :
    ConfigureItemDetailScreen.ItemAmountValidator {
  /**
   * Validate item custom amounts are valid. A valid amount is 0 or greater.
   */
  override fun validate(amount: Money): Boolean {
    // Zero passes, so a free custom amount is allowed; only negative amounts fail.
    return amount.amount >= 0
  }
}
