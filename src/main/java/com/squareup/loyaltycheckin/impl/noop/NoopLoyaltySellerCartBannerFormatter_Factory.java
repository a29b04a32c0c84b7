/*
 * Supplies NoopLoyaltySellerCartBannerFormatter to Dagger; get builds a new formatter through the
 * no-argument constructor on every call, and create returns the single shared factory.
 */
package com.squareup.loyaltycheckin.impl.noop;

import dagger.internal.Factory;

public final class NoopLoyaltySellerCartBannerFormatter_Factory implements Factory<NoopLoyaltySellerCartBannerFormatter> {
  @Override
  public NoopLoyaltySellerCartBannerFormatter get() {
    return newInstance();
  }

  public static NoopLoyaltySellerCartBannerFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopLoyaltySellerCartBannerFormatter newInstance() {
    return new NoopLoyaltySellerCartBannerFormatter();
  }

  /**
   * Initialized on the first create call, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final NoopLoyaltySellerCartBannerFormatter_Factory INSTANCE = new NoopLoyaltySellerCartBannerFormatter_Factory();
  }
}
