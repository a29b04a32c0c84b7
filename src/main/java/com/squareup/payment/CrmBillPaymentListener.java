/*
 * Subscribes, for the life of a Mortar scope, to two bill payment streams: added-tender events
 * carrying a server id go to the loyalty publisher, and successful add-tenders responses carrying
 * coupons may set an available coupon on their payment. Both subscriptions are handed to
 * MortarScopes.disposeOnExit, so they end when the scope exits and onExitScope has nothing left to
 * release. The coupon path pairs each response with the payment that produced it, so the
 * subscriber can check for a single tender and compare coupons against the order's applied
 * discounts.
 */
package com.squareup.payment;

import com.squareup.checkout.Discount;
import com.squareup.loyalty.LoyaltyEventPublisher;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Rx2Tuples;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Listens to the {@link BillPaymentEvents#onAddedTenderEvent} stream and passes events with a
 * server id along to the {@link LoyaltyEventPublisher}. Also offers the first coupon returned
 * for a single-tender payment that is not already applied to the order.
 */
public class CrmBillPaymentListener implements Scoped {
  private final BillPaymentEvents billPaymentEvents;
  private final LoyaltyEventPublisher loyaltyEventPublisher;
  private final AccountStatusSettings settings;

  @Inject public CrmBillPaymentListener(BillPaymentEvents billPaymentEvents,
      LoyaltyEventPublisher loyaltyEventPublisher, AccountStatusSettings settings) {
    this.billPaymentEvents = billPaymentEvents;
    this.loyaltyEventPublisher = loyaltyEventPublisher;
    this.settings = settings;
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Events without a server id are dropped here and never reach the loyalty publisher.
    MortarScopes.disposeOnExit(scope,
        billPaymentEvents.onAddedTenderEvent()
            .filter(AddedTenderEvent::hasServerId)
            .subscribe(loyaltyEventPublisher::maybeTriggerLoyaltyEvent));
    // flatMap merges the add-tenders responses of every created payment. A response passes only
    // when it succeeded, carries coupons and rewards are usable at that moment. It is then paired
    // with its payment.
    MortarScopes.disposeOnExit(scope,
        billPaymentEvents.onBillPaymentCreated()
            .flatMap(payment -> payment.onAddTendersResponse()
                .filter(tender -> tender.status.success
                    && tender.coupon != null
                    && settings.canUseRewards())
                .map(Rx2Tuples.pairWithSecond(payment)))
            .subscribe(Rx2Tuples.expandPair((tender, payment) -> {
              // Coupons are offered only for single-tender payments; a response for a split
              // payment changes nothing.
              if (payment.isSingleTender()) {
                Coupon coupon = getFirstUniqueCoupon(payment, tender.coupon);
                if (coupon != null) {
                  payment.setAvailableCoupon(coupon);
                }
              }
            })));
  }

  @Override public void onExitScope() {
    // do nothing
  }

  /**
   * Returns the first coupon, in list order, whose discount id is not among the order's added
   * coupons and cart-scope discounts. Returns null when every coupon is already applied or the
   * list is empty. Example: applied ids {A} and coupons [A, B] give B.
   */
  private static Coupon getFirstUniqueCoupon(BillPayment payment, List<Coupon> coupons) {
    Set<String> appliedDiscountIds = new HashSet<>();
    for (Discount discount : payment.getOrder().getAddedCouponsAndCartScopeDiscounts().values()) {
      appliedDiscountIds.add(discount.id);
    }
    for (Coupon coupon : coupons) {
      if (!appliedDiscountIds.contains(coupon.discount.id)) {
        return coupon;
      }
    }
    return null;
  }
}
