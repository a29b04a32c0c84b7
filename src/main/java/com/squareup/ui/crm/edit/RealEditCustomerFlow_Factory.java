/*
 * Supplies RealEditCustomerFlow instances through a no-argument constructor; create returns one
 * shared factory, and each get builds a new flow.
 */
package com.squareup.ui.crm.edit;

import dagger.internal.Factory;

public final class RealEditCustomerFlow_Factory implements Factory<RealEditCustomerFlow> {
  @Override
  public RealEditCustomerFlow get() {
    return newInstance();
  }

  public static RealEditCustomerFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealEditCustomerFlow newInstance() {
    return new RealEditCustomerFlow();
  }

  /**
   * The holder is loaded on the first create call, so the shared factory exists only once it is
   * used.
   */
  private static final class InstanceHolder {
    private static final RealEditCustomerFlow_Factory INSTANCE = new RealEditCustomerFlow_Factory();
  }
}
