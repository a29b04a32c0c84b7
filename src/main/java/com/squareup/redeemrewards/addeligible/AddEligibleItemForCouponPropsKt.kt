/*
 * Converts a coupon or a discount into props for the flow, choosing variation or category ids; any
 * other kind of constraint or match yields null.
 */
package com.squareup.redeemrewards.addeligible

import com.squareup.checkout.Discount
import com.squareup.protos.client.coupons.Coupon
import com.squareup.redeemrewards.addeligible.AddEligibleItemForCouponProps.Type

fun Coupon.toAddEligibleItemForCouponProps(): AddEligibleItemForCouponProps? {
  // Gathers the constraint ids of every item constraint in the reward into one flat list, in
  // order.
  fun itemIds(): List<String> = reward.item_constraint.flatMap { it.constraint_id }

  return when (item_constraint_type) {
    Coupon.ItemConstraintType.VARIATION -> AddEligibleItemForCouponProps(
      Type.Variation, itemIds()
    )
    Coupon.ItemConstraintType.CATEGORY -> AddEligibleItemForCouponProps(
      Type.Category, itemIds()
    )
    else -> null
  }
}

fun Discount.toAddEligibleItemForCouponProps(
  includeConfirmDialog: Boolean = true
): AddEligibleItemForCouponProps? {
  // A Categories match becomes Type.Category with its category ids, and an Items match becomes
  // Type.Variation with its variation ids.
  return when (matches) {
    is Discount.Matches.Categories -> AddEligibleItemForCouponProps(
      Type.Category, (matches as Discount.Matches.Categories).categoryIds, includeConfirmDialog
    )
    is Discount.Matches.Items -> AddEligibleItemForCouponProps(
      Type.Variation, (matches as Discount.Matches.Items).itemVariationIds, includeConfirmDialog
    )
    else -> null
  }
}
