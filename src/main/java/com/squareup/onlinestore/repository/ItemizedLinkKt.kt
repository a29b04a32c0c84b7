/*
 * Derives the price shape shown for a catalog library entry from its variation pricing.
 */
@file:JvmName("ItemizedLinkKt")

package com.squareup.onlinestore.repository

import com.squareup.money.MoneyMath
import com.squareup.shared.catalog.synthetictables.LibraryEntry

val LibraryEntry.itemizedLinkPrice: ItemizedLinkPrice
  get() {
    return when {
      // This check runs first, so variable pricing wins even when min and max are equal.
      hasVariationWithVariablePricing() -> ItemizedLinkPrice.Variable
      MoneyMath.isEqual(minPrice, maxPrice) -> ItemizedLinkPrice.Single(minPrice)
      else -> ItemizedLinkPrice.Range(minPrice, maxPrice)
    }
  }
