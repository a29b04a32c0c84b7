/*
 * Supplies RealTenderWithCustomerInfoCache, which takes no dependencies, so one stateless factory
 * serves every caller.
 */
package com.squareup.ui.activity.billhistory;

import dagger.internal.Factory;

public final class RealTenderWithCustomerInfoCache_Factory implements Factory<RealTenderWithCustomerInfoCache> {
  @Override
  public RealTenderWithCustomerInfoCache get() {
    return newInstance();
  }

  public static RealTenderWithCustomerInfoCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealTenderWithCustomerInfoCache newInstance() {
    return new RealTenderWithCustomerInfoCache();
  }

  /**
   * Class initialization creates the shared factory on the first create() call; get() still
   * returns a new cache each time.
   */
  private static final class InstanceHolder {
    private static final RealTenderWithCustomerInfoCache_Factory INSTANCE = new RealTenderWithCustomerInfoCache_Factory();
  }
}
