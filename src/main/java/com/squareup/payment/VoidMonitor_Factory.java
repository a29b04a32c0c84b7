/*
 * Supplies VoidMonitor without dependencies. create() returns one shared factory from a lazily
 * loaded holder, while get() and newInstance() build a new VoidMonitor on each call.
 */
package com.squareup.payment;

import dagger.internal.Factory;

public final class VoidMonitor_Factory implements Factory<VoidMonitor> {
  @Override
  public VoidMonitor get() {
    return newInstance();
  }

  public static VoidMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoidMonitor newInstance() {
    return new VoidMonitor();
  }

  private static final class InstanceHolder {
    private static final VoidMonitor_Factory INSTANCE = new VoidMonitor_Factory();
  }
}
