/*
 * Keeps the catalog discounts for the logged-in scope and answers queries over them, plus whether
 * the multiple-coupon discount feature is on; readers see an empty list until update is first
 * called.
 */
package com.squareup.payment

import com.squareup.checkout.isFixedPercentage
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.server.Features
import com.squareup.shared.catalog.models.CatalogDiscount
import javax.inject.Inject

/**
 * Holds the discounts most recently passed to [update].
 */
@SingleIn(LoggedInScope::class)
class AvailableDiscountsStore @Inject constructor(private val features: Features) {
  var availableCogsDiscounts: Collection<CatalogDiscount> = listOf()
    private set

  /**
   * Filters again on each call, so the result follows the latest update.
   */
  fun getFixedPercentageDiscounts() = availableCogsDiscounts.filter { it.isFixedPercentage() }

  fun update(cogsDiscounts: Collection<CatalogDiscount>) {
    // Keeps the given collection reference and replaces the previous one.
    availableCogsDiscounts = cogsDiscounts
  }

  fun isDiscountApplicationIdEnabled(): Boolean {
    return features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS)
  }
}
