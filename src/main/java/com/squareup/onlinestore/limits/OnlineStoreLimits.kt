package com.squareup.onlinestore.limits

import com.squareup.protos.common.Money

/**
 * Interface with properties and functions that act as bridge between the online store code and any
 * other service (Account status etc) to get the limit constraints to be enforced on online store.
 * All code in Online Store getting online store related limit constraints should be done via this
 * interface without calling any other service directly.
 */
interface OnlineStoreLimits {
  /**
   * Smallest amount isAmountValid accepts, in the store's currency.
   */
  val minAmount: Money
  val maxAmount: Money

  /**
   * True when amount lies between minAmount and maxAmount.
   */
  fun isAmountValid(amount: Money): Boolean

  /**
   * True when name is longer than maxCharCountLimitForCheckoutLinkName.
   */
  fun nameExceedsCharCountLimitForCheckoutLink(name: CharSequence): Boolean

  fun customerFacingNameExceedsCharCountLimit(name: CharSequence): Boolean

  val maxCharCountLimitForCheckoutLinkName: Int

  val maxCharCountLimitForCustomerFacingName: Int
}
