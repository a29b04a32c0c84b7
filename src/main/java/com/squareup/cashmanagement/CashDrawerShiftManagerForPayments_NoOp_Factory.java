/*
 * Supplies CashDrawerShiftManagerForPayments.NoOp instances through one shared factory held in
 * InstanceHolder. Each get() still constructs a new NoOp.
 */
package com.squareup.cashmanagement;

import dagger.internal.Factory;

public final class CashDrawerShiftManagerForPayments_NoOp_Factory
    implements Factory<CashDrawerShiftManagerForPayments.NoOp> {
  @Override
  public CashDrawerShiftManagerForPayments.NoOp get() {
    return newInstance();
  }

  public static CashDrawerShiftManagerForPayments_NoOp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashDrawerShiftManagerForPayments.NoOp newInstance() {
    return new CashDrawerShiftManagerForPayments.NoOp();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, and the JVM
   * makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final CashDrawerShiftManagerForPayments_NoOp_Factory INSTANCE = new CashDrawerShiftManagerForPayments_NoOp_Factory();
  }
}
