/*
 * Adapts a Transaction to the HoldsCoupons contract by turning coupons into discounts on the cart.
 * Each call reads the DISCOUNT_APPLY_MULTIPLE_COUPONS flag afresh, and the flag picks the key that
 * identifies an applied coupon. With the flag on, coupons are keyed by coupon_id and added at most
 * once. With it off, they are keyed by discount id, and applying one replaces the same coupon and
 * any single-item discount. Every removal goes through the private remove, which calls
 * removeDiscountsFromAllItems with a MANUAL change source.
 */
package com.squareup.payment

import com.squareup.checkout.Discount
import com.squareup.checkout.HoldsCoupons
import com.squareup.protos.client.coupons.Coupon
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS

import io.reactivex.Observable

import javax.inject.Inject

class TransactionDiscountAdapter @Inject constructor(
  private val transaction: Transaction,
  private val features: Features
) :
  HoldsCoupons {

  /**
   * Read on every access, so a flag change affects the next call, and it decides which key
   * remove(coupon) looks up.
   */
  private val discountApplicationIdEnabled: Boolean
    get() = features.isEnabled(DISCOUNT_APPLY_MULTIPLE_COUPONS)

  override fun apply(coupon: Coupon) {
    if (discountApplicationIdEnabled) {
      // A coupon_id already in the map makes apply a no-op, so applying the same coupon twice adds
      // it once.
      if (!transaction.addedCouponsAndCartScopeDiscounts.containsKey(coupon.coupon_id)) {
        transaction.addCoupon(coupon, discountApplicationIdEnabled)
      }
    } else {
      // Clears any earlier application of this coupon, keyed by discount id, so re-applying it
      // replaces rather than duplicates it.
      remove(coupon)
      val discountToAdd = Discount.Builder(coupon, discountApplicationIdEnabled)
          .build()
      // Keeps at most one single-item discount: if the new one is single-item, every existing
      // single-item discount is removed before adding.
      if (discountToAdd.canOnlyBeAppliedToOneItem()) {
        for (existingDiscount in transaction.addedCouponsAndCartScopeDiscounts.values) {
          if (existingDiscount.canOnlyBeAppliedToOneItem()) {
            remove(existingDiscount, true)
          }
        }
      }
      transaction.addCoupon(coupon, discountApplicationIdEnabled)
    }
  }

  override fun remove(coupon: Coupon) {
    // The key mirrors apply's branch: coupon_id when the flag is on, discount.id when it is off.
    val couponDiscountApplicationId =
      if (discountApplicationIdEnabled) coupon.coupon_id else coupon.discount.id
    removeCoupon(couponDiscountApplicationId, true)
  }

  override fun removeCoupon(
    couponToken: String,
    maybeQueueReturnCouponTask: Boolean
  ) {
    val discount =
      transaction.addedCouponsAndCartScopeDiscounts[couponToken]
    // A token not present in the map is ignored.
    if (discount != null) {
      remove(discount, maybeQueueReturnCouponTask)
    }
  }

  /**
   * True only if some eligible item carries no single-item discount. For example, with one
   * eligible item that already holds one, the result is false, and an empty cart also gives false.
   */
  override fun hasQualifyingItem(coupon: Coupon): Boolean {
    val candidateDiscount = Discount.Builder(coupon, discountApplicationIdEnabled)
        .build()
    for (item in transaction.items) {
      if (!candidateDiscount.isItemEligible(item)) {
        continue
      }
      val onlyApplicableToOneAppliedItemDiscount =
        item.appliedDiscounts.values.any { it.canOnlyBeAppliedToOneItem() }
      if (!onlyApplicableToOneAppliedItemDiscount) {
        return true
      }
    }
    return false
  }

  override fun isCouponAddedToCart(couponToken: String): Boolean {
    return transaction.addedCouponsAndCartScopeDiscounts.values
        .any { it.couponToken == couponToken }
  }

  override fun getAllAddedCoupons(couponDefinitionToken: String): List<Discount> {
    return transaction.addedCouponsAndCartScopeDiscounts.values
        .filter { it.couponDefinitionToken == couponDefinitionToken }
  }

  override fun discountsChanged(): Observable<Unit> {
    // Emits Unit once for each cart change whose discountsChanged is set.
    return transaction.cartChanges()
        .filter { it.discountsChanged }
        .map { Unit }
  }

  private fun remove(discount: Discount, maybeQueueReturnCouponTask: Boolean) {
    transaction.removeDiscountsFromAllItems(
        listOf(discount.id),
        OrderEntryEvents.ChangeSource.MANUAL,
        maybeQueueReturnCouponTask
    )
  }
}
