/*
 * Supplies AddCouponState instances, which need no dependencies; create hands out one shared
 * factory, and every get builds a new state.
 */
package com.squareup.ui.crm.coupon;

import dagger.internal.Factory;

public final class AddCouponState_Factory implements Factory<AddCouponState> {
  @Override
  public AddCouponState get() {
    return newInstance();
  }

  public static AddCouponState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddCouponState newInstance() {
    return new AddCouponState();
  }

  /**
   * The holder class is initialized only on the first create call, which gives a lazy single
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final AddCouponState_Factory INSTANCE = new AddCouponState_Factory();
  }
}
