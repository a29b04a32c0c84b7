/*
 * Dagger factory for the Disabled setting, which takes no dependencies: create() hands out one
 * shared factory, while each get() or newInstance() constructs a new Disabled.
 */
package com.squareup.payment;

import dagger.internal.Factory;

public final class StoreAndForwardEnabledSetting_Disabled_Factory
    implements Factory<StoreAndForwardEnabledSetting.Disabled> {
  @Override
  public StoreAndForwardEnabledSetting.Disabled get() {
    return newInstance();
  }

  public static StoreAndForwardEnabledSetting_Disabled_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreAndForwardEnabledSetting.Disabled newInstance() {
    return new StoreAndForwardEnabledSetting.Disabled();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and JVM
   * class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final StoreAndForwardEnabledSetting_Disabled_Factory INSTANCE =
        new StoreAndForwardEnabledSetting_Disabled_Factory();
  }
}
