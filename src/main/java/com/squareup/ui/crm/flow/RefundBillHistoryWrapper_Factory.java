/*
 * Dagger factory whose get() builds a new RefundBillHistoryWrapper on each call, while create()
 * returns one shared factory.
 */
package com.squareup.ui.crm.flow;

import dagger.internal.Factory;

public final class RefundBillHistoryWrapper_Factory implements Factory<RefundBillHistoryWrapper> {
  @Override
  public RefundBillHistoryWrapper get() {
    return newInstance();
  }

  public static RefundBillHistoryWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundBillHistoryWrapper newInstance() {
    return new RefundBillHistoryWrapper();
  }

  /**
   * Its static field is set when the class first loads on create(), giving one lazily built
   * factory.
   */
  private static final class InstanceHolder {
    private static final RefundBillHistoryWrapper_Factory INSTANCE = new RefundBillHistoryWrapper_Factory();
  }
}
