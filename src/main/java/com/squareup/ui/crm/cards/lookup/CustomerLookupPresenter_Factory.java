/*
 * Dagger factory for CustomerLookupPresenter: create() returns a single factory held by a lazily
 * loaded holder class, and every get() constructs a fresh presenter with no arguments.
 */
package com.squareup.ui.crm.cards.lookup;

import dagger.internal.Factory;

public final class CustomerLookupPresenter_Factory implements Factory<CustomerLookupPresenter> {
  @Override
  public CustomerLookupPresenter get() {
    return newInstance();
  }

  public static CustomerLookupPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerLookupPresenter newInstance() {
    return new CustomerLookupPresenter();
  }

  private static final class InstanceHolder {
    private static final CustomerLookupPresenter_Factory INSTANCE =
        new CustomerLookupPresenter_Factory();
  }
}
