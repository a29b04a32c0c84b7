/*
 * Supplies PostAuthCouponPresenter objects to Dagger. The factory stores four Providers, and get()
 * resolves each of them and passes the values to newInstance, which calls the presenter's
 * package-private constructor.
 */
package com.squareup.ui.buyer.coupon;

import com.squareup.payment.Transaction;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostAuthCouponPresenter_Factory implements Factory<PostAuthCouponPresenter> {
  /**
   * One Provider per presenter constructor parameter. The Transaction Provider is consumed only to
   * pass a Transaction to the constructor, where the coupon is read.
   */
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<CouponDiscountFormatter> formatterProvider;

  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  public PostAuthCouponPresenter_Factory(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<CouponDiscountFormatter> formatterProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.transactionProvider = transactionProvider;
    this.formatterProvider = formatterProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  /**
   * Builds a new presenter on every call. The coupon lookup in the presenter's constructor
   * therefore runs again each time, against whatever Transaction the Provider returns.
   */
  @Override
  public PostAuthCouponPresenter get() {
    return newInstance(
        buyerScopeRunnerProvider.get(), transactionProvider.get(), formatterProvider.get(), this.buyerAmountTextProvider.get());
  }

  /**
   * Only wraps the Providers; the presenter is not built until get().
   */
  public static PostAuthCouponPresenter_Factory create(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<CouponDiscountFormatter> formatterProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    return new PostAuthCouponPresenter_Factory(buyerScopeRunnerProvider, transactionProvider, formatterProvider, buyerAmountTextProvider);
  }

  /**
   * The argument order must match the presenter constructor: scope runner, transaction, formatter,
   * amount-text provider.
   */
  public static PostAuthCouponPresenter newInstance(
      BuyerScopeRunner buyerScopeRunner, Transaction transaction,
      CouponDiscountFormatter formatter, BuyerAmountTextProvider buyerAmountTextProvider) {
    return new PostAuthCouponPresenter(buyerScopeRunner, transaction, formatter, buyerAmountTextProvider);
  }
}
