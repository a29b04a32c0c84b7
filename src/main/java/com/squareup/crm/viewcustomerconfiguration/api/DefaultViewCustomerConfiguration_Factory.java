/*
 * Provides DefaultViewCustomerConfiguration, which needs no dependencies, so one shared factory
 * serves every caller while get still builds a new configuration on each call.
 */
package com.squareup.crm.viewcustomerconfiguration.api;

import dagger.internal.Factory;

public final class DefaultViewCustomerConfiguration_Factory implements Factory<DefaultViewCustomerConfiguration> {
  @Override
  public DefaultViewCustomerConfiguration get() {
    return newInstance();
  }

  public static DefaultViewCustomerConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultViewCustomerConfiguration newInstance() {
    return new DefaultViewCustomerConfiguration();
  }

  /**
   * The JVM initialises this nested holder only on its first access, so the single factory is
   * created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DefaultViewCustomerConfiguration_Factory INSTANCE = new DefaultViewCustomerConfiguration_Factory();
  }
}
