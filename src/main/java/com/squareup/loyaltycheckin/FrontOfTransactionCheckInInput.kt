package com.squareup.loyaltycheckin

import com.squareup.loyalty.CartRewardState
import com.squareup.protos.client.rolodex.Contact

/**
 * Input for the front-of-transaction check-in, made of the [contactAddedToSale] (null when no
 * contact has been added to the sale) and the [cartRewardState].
 */
data class FrontOfTransactionCheckInInput(
  val contactAddedToSale: Contact?,
  val cartRewardState: CartRewardState
)
