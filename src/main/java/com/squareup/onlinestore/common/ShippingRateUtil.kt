package com.squareup.onlinestore.common

import com.squareup.money.MaxMoneyScrubber
import com.squareup.money.MoneyMath
import com.squareup.money.of
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money

object ShippingRateUtil {

  /**
   * Zero is allowed, so free shipping counts as in range.
   */
  private const val MIN_SHIPPING_RATE = 0L

  /**
   * Checks if the [amount] is in range based on the following constraints:
   * Minimum amount: [MIN_SHIPPING_RATE]
   * Maximum amount: [MaxMoneyScrubber.MAX_MONEY]
   *
   * @param amount the shipping amount to be checked
   * @return true if [amount] is within the limits stated above else false
   */
  fun isAmountInRange(amount: Money): Boolean {
    // Both bounds take the amount's own currency, so any currency passes the check against zero
    // and MAX_MONEY.
    return MoneyMath.inRange(amount, minPrice(amount.currency_code), maxPrice(amount.currency_code))
  }

  private fun minPrice(currencyCode: CurrencyCode): Money {
    return currencyCode.of(MIN_SHIPPING_RATE)
  }

  private fun maxPrice(currencyCode: CurrencyCode): Money {
    return currencyCode.of(MaxMoneyScrubber.MAX_MONEY)
  }
}
