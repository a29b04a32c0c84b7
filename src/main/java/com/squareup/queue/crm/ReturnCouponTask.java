/*
 * Returns a coupon by its token. Only coupons whose effective reason is LOYALTY reach the loyalty
 * service, and every other reason finishes at once with a success response. The effective reason
 * comes from getCouponReason, which also covers tasks that stored points but no reason. Equality
 * and hashing use that same derived reason together with the token.
 */
package com.squareup.queue.crm;

import com.squareup.checkout.Discount;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.queue.QueueModule;
import com.squareup.queue.Retrofit2Task;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;

import io.reactivex.Single;

import java.util.Objects;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * Task for returning a coupon.
 * Only coupons with the LOYALTY reason are sent to {@link LoyaltyServiceHelper#returnReward}.
 */
public class ReturnCouponTask extends
    Retrofit2Task<SimpleResponse, QueueModule.Component> implements QueueModule.LoggedInQueueModuleTask {
  /**
   * Tasks built from a Discount store -1 here. Since -1 fails the pointsValue > 0 test, such tasks
   * never infer LOYALTY from their points.
   */
  static final int UNUSED_POINTS_VALUE = -1;

  final String couponToken;

  /** @deprecated This field should not be set. */
  @Deprecated final int pointsValue;
  final Coupon.Reason couponReason;
  @Inject transient LoyaltyServiceHelper loyaltyService;

  public ReturnCouponTask(Discount discount) {
    this(discount.getCouponToken(), UNUSED_POINTS_VALUE, discount.getCouponReason());
  }

  private ReturnCouponTask(String couponToken, int pointsValue, Coupon.Reason couponReason) {
    this.couponToken = couponToken;
    this.pointsValue = pointsValue;
    this.couponReason = couponReason;
  }

  @Override public void injectTask(QueueModule.Component component, MortarScope scope) {
    component.inject(this);
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // Goes through getCouponReason rather than the field, so an older task with a null reason but
    // positive points still returns its reward.
    if (!Coupon.Reason.LOYALTY.equals(getCouponReason())) {
      // No-op for non-loyalty coupons
      return Single.just(successfulResponse(true));
    }

    return loyaltyService.returnReward(couponToken)
        .receivedResponse()
        .compose(noRetryOnFailure());
  }

  @Override public String toString() {
    return String.format("ReturnCouponTask{couponToken='%s', reason='%s'}", couponToken,
        getCouponReason());
  }

  /**
   * Compares derived reasons, not the stored fields. A task with a null reason and pointsValue 5
   * equals a LOYALTY task with the same token.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReturnCouponTask that = (ReturnCouponTask) o;
    return Objects.equals(getCouponReason(), that.getCouponReason()) && Objects.equals(couponToken,
        that.couponToken);
  }

  /**
   * Hashes the same derived reason that equals compares, so equal tasks also get equal hash codes.
   */
  @Override public int hashCode() {
    return Objects.hash(couponToken, getCouponReason());
  }

  /**
   * Checks in this order: a stored reason wins, then positive points mean LOYALTY, and anything
   * else is UNKNOWN_REASON. For example, a null reason with points 0 or -1 gives UNKNOWN_REASON.
   */
  public Coupon.Reason getCouponReason() {
    if (couponReason != null) {
      return couponReason;
    }
    if (pointsValue > 0) {
      // a task without a reason but with points is a loyalty reward
      return Coupon.Reason.LOYALTY;
    }
    return Coupon.Reason.UNKNOWN_REASON;
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }
}
