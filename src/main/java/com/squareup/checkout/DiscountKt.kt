/*
 * Converts the bill proto's application scope into the checkout discount scope.
 */
@file:JvmName("DiscountKt")

package com.squareup.checkout

import com.squareup.protos.client.bills.ApplicationScope

private const val COGS_TYPE_NAME = "discount"

fun ApplicationScope.toScope(): Discount.Scope {
  return when (this) {
    ApplicationScope.ITEMIZATION_LEVEL -> Discount.Scope.ITEMIZATION
    ApplicationScope.CART_LEVEL -> Discount.Scope.CART
    ApplicationScope.ITEMIZATION_LEVEL_PER_QUANTITY -> Discount.Scope.ITEMIZATION_PER_QUANTITY
    // These two scopes have no discount counterpart, so they throw IllegalArgumentException
    // instead of mapping to a default.
    ApplicationScope.UNKNOWN,
    ApplicationScope.CART_LEVEL_FIXED ->
      throw IllegalArgumentException("No Scope corresponding to ${this.name}")
  }
}
