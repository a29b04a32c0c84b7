/*
 * Supplies RefundActivityController, which takes no dependencies. get() constructs a new
 * controller on each call, and create() returns one shared factory.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi;

import dagger.internal.Factory;

public final class RefundActivityController_Factory implements Factory<RefundActivityController> {
  @Override
  public RefundActivityController get() {
    return newInstance();
  }

  public static RefundActivityController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundActivityController newInstance() {
    return new RefundActivityController();
  }

  /**
   * Holds the single factory, built on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RefundActivityController_Factory INSTANCE = new RefundActivityController_Factory();
  }
}
