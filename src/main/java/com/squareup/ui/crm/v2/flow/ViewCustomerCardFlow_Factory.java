/*
 * Dagger factory for ViewCustomerCardFlow, which takes no dependencies: each get() builds a new
 * flow, while create() always returns one shared factory.
 */
package com.squareup.ui.crm.v2.flow;

import dagger.internal.Factory;

public final class ViewCustomerCardFlow_Factory implements Factory<ViewCustomerCardFlow> {
  @Override
  public ViewCustomerCardFlow get() {
    return newInstance();
  }

  public static ViewCustomerCardFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewCustomerCardFlow newInstance() {
    return new ViewCustomerCardFlow();
  }

  /**
   * The JVM initialises INSTANCE on first access, which yields a single factory without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ViewCustomerCardFlow_Factory INSTANCE = new ViewCustomerCardFlow_Factory();
  }
}
