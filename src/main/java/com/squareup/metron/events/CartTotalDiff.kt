/*
 * A log event holding both cart totals as strings plus the merchant token, owned by
 * CART_PLATFORM_ANDROID.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class CartTotalDiff(
  val grandTotal: String,
  val totalAmount: String,
  val merchantToken: String
) : LogEvent.Log(Team.CART_PLATFORM_ANDROID)
