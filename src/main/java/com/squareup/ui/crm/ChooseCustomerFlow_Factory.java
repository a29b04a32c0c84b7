/*
 * Dagger factory for ChooseCustomerFlow: create returns one shared factory held by a lazily loaded
 * holder class, while get and newInstance construct a new flow each time.
 */
package com.squareup.ui.crm;

import dagger.internal.Factory;

public final class ChooseCustomerFlow_Factory implements Factory<ChooseCustomerFlow> {
  @Override public ChooseCustomerFlow get() {
    return newInstance();
  }

  public static ChooseCustomerFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseCustomerFlow newInstance() {
    return new ChooseCustomerFlow();
  }


  private static final class InstanceHolder {
    private static final ChooseCustomerFlow_Factory INSTANCE = new ChooseCustomerFlow_Factory();
  }
}
