/*
 * Supplies RealPaymentStatusViewRegistry instances through Dagger's Factory interface: create()
 * returns one shared factory, and each get() builds a new registry with no dependencies.
 */
package com.squareup.sdk.reader2.payment;

import dagger.internal.Factory;

public final class RealPaymentStatusViewRegistry_Factory implements Factory<RealPaymentStatusViewRegistry> {
  @Override
  public RealPaymentStatusViewRegistry get() {
    return newInstance();
  }

  public static RealPaymentStatusViewRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealPaymentStatusViewRegistry newInstance() {
    return new RealPaymentStatusViewRegistry();
  }

  /**
   * Holder class: INSTANCE is built the first time create() touches this class, and JVM class
   * initialization makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final RealPaymentStatusViewRegistry_Factory INSTANCE = new RealPaymentStatusViewRegistry_Factory();
  }
}
