/*
 * Dagger factory whose get() builds a new RealUpdateCustomerFlow on each call, while create()
 * returns one shared factory.
 */
package com.squareup.ui.crm.flow;

import dagger.internal.Factory;

public final class RealUpdateCustomerFlow_Factory implements Factory<RealUpdateCustomerFlow> {
  @Override
  public RealUpdateCustomerFlow get() {
    return newInstance();
  }

  public static RealUpdateCustomerFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealUpdateCustomerFlow newInstance() {
    return new RealUpdateCustomerFlow();
  }

  /**
   * The holder class loads on the first create() call, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final RealUpdateCustomerFlow_Factory INSTANCE = new RealUpdateCustomerFlow_Factory();
  }
}
