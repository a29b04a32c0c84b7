/*
 * Supplies BillPaymentTypeInfo objects to Dagger: create() returns one shared factory, built
 * lazily in a holder class, while get() and newInstance() each build a fresh object with no
 * arguments.
 */
package com.squareup.ui.buyer;

import dagger.internal.Factory;

public final class BillPaymentTypeInfo_Factory implements Factory<BillPaymentTypeInfo> {
  @Override
  public BillPaymentTypeInfo get() {
    return newInstance();
  }

  public static BillPaymentTypeInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillPaymentTypeInfo newInstance() {
    return new BillPaymentTypeInfo();
  }

  private static final class InstanceHolder {
    private static final BillPaymentTypeInfo_Factory INSTANCE = new BillPaymentTypeInfo_Factory();
  }
}
