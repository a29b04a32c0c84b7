package com.squareup.checkout;

import com.squareup.protos.client.coupons.Coupon;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/**
 * Something that holds coupons applied to the cart and reports their changes.
 */
public interface HoldsCoupons {
  /**
   * When calling {@link #removeCoupon(String, boolean)}, this value for
   * queueReturnCouponTask asks for a task returning the coupon to be queued.
   */
  boolean QUEUE_RETURN_COUPON_TASK = true;

  /**
   * When calling {@link #removeCoupon(String, boolean)}, this value for
   * queueReturnCouponTask removes the coupon without queuing a return task.
   */
  boolean DONT_QUEUE_RETURN_COUPON_TASK = false;

  void apply(Coupon coupon);

  void remove(Coupon coupon);

  boolean isCouponAddedToCart(String couponCode);

  List<Discount> getAllAddedCoupons(String discountId);

  boolean hasQualifyingItem(Coupon coupon);

  /**
   * queueReturnCouponTask should be one of the constants above.
   */
  void removeCoupon(String discountId, boolean queueReturnCouponTask);

  /**
   * Emits {@link Unit} when the held coupons have changed.
   */
  Observable<Unit> discountsChanged();
}
