/*
 * Drives the post-authorization coupon screen. The constructor reads the payment's available
 * coupon once. onLoad fills the bound view with the total, the subtitle and the coupon discount.
 * The claim, decline and back actions are forwarded to BuyerScopeRunner.
 */
package com.squareup.ui.buyer.coupon;

import android.os.Bundle;

import com.squareup.payment.Transaction;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

public class PostAuthCouponPresenter extends ViewPresenter<PostAuthCouponView> {

  private final BuyerScopeRunner buyerScopeRunner;
  private final BuyerAmountTextProvider buyerAmountTextProvider;
  private final CouponDiscountFormatter formatter;
  private final Coupon coupon;

  @Inject
  PostAuthCouponPresenter(BuyerScopeRunner scopeRunner, Transaction transaction,
      CouponDiscountFormatter formatter,
      BuyerAmountTextProvider buyerAmountTextProvider) {
    this.buyerScopeRunner = scopeRunner;
    // The coupon is captured at injection time and kept for the presenter's whole life, so
    // claimCoupon hands over this same object even if the payment's available coupon changes
    // later.
    coupon = transaction.requirePayment().getAvailableCoupon();
    this.formatter = formatter;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  @Override
  protected void onLoad(Bundle savedInstanceState) {
    // onLoad runs once a view has been taken, so getView() is expected to be the
    // PostAuthCouponView passed to takeView.
    PostAuthCouponView view = getView();
    view.setTotal(buyerAmountTextProvider.getFormattedTotalAmount());
    view.setSubtitle(buyerAmountTextProvider.getFormattedAmountDueAutoGratuityAndTip());
    view.setRibbonValue(formatter.formatShortestDescription(coupon.discount));
  }

  void claimCoupon() {
    buyerScopeRunner.claimCoupon(coupon);
  }

  void doNotClaimCoupon() {
    buyerScopeRunner.finishCouponScreen();
  }

  /**
   * Returns true so the caller treats the back press as handled after the cancel-payment request.
   */
  boolean onBackPressed() {
    buyerScopeRunner.confirmCancelPayment(false);
    return true;
  }
}
