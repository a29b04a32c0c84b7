/*
 * Supplies AclConnectionLoggingHelper objects for Dagger. The helper needs no inputs, so one
 * stateless factory held in InstanceHolder is shared, while each get call still builds a new
 * helper with its own empty address set.
 */
package com.squareup.log;

import dagger.internal.Factory;

public final class AclConnectionLoggingHelper_Factory
    implements Factory<AclConnectionLoggingHelper> {
  @Override
  public AclConnectionLoggingHelper get() {
    return newInstance();
  }

  public static AclConnectionLoggingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AclConnectionLoggingHelper newInstance() {
    return new AclConnectionLoggingHelper();
  }

  private static final class InstanceHolder {
    private static final AclConnectionLoggingHelper_Factory INSTANCE =
        new AclConnectionLoggingHelper_Factory();
  }
}
