/*
 * Supplies BillPaymentEvents for injection through one lazily held shared factory, whose get
 * builds a new, separate BillPaymentEvents with its own relays on every call.
 */
package com.squareup.payment;

import dagger.internal.Factory;

public final class BillPaymentEvents_Factory implements Factory<BillPaymentEvents> {
  @Override
  public BillPaymentEvents get() {
    return newInstance();
  }

  public static BillPaymentEvents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillPaymentEvents newInstance() {
    return new BillPaymentEvents();
  }

  private static final class InstanceHolder {
    private static final BillPaymentEvents_Factory INSTANCE = new BillPaymentEvents_Factory();
  }
}
