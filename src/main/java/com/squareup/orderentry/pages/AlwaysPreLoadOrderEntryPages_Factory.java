/*
 * Builds a new AlwaysPreLoadOrderEntryPages on every get(). Meanwhile create() always returns one
 * shared factory.
 */
package com.squareup.orderentry.pages;

import dagger.internal.Factory;

public final class AlwaysPreLoadOrderEntryPages_Factory implements Factory<AlwaysPreLoadOrderEntryPages> {
  @Override
  public AlwaysPreLoadOrderEntryPages get() {
    return newInstance();
  }

  public static AlwaysPreLoadOrderEntryPages_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlwaysPreLoadOrderEntryPages newInstance() {
    return new AlwaysPreLoadOrderEntryPages();
  }

  /**
   * The holder class defers creating the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AlwaysPreLoadOrderEntryPages_Factory INSTANCE = new AlwaysPreLoadOrderEntryPages_Factory();
  }
}
