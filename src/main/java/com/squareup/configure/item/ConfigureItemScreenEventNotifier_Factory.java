/*
 * Creates ConfigureItemScreenEventNotifier instances with no dependencies. One factory instance is
 * shared, but each get returns a new notifier.
 */
package com.squareup.configure.item;

import dagger.internal.Factory;

public final class ConfigureItemScreenEventNotifier_Factory
    implements Factory<ConfigureItemScreenEventNotifier> {
  @Override
  public ConfigureItemScreenEventNotifier get() {
    return newInstance();
  }

  public static ConfigureItemScreenEventNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigureItemScreenEventNotifier newInstance() {
    return new ConfigureItemScreenEventNotifier();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE. The JVM runs that
   * initialization once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final ConfigureItemScreenEventNotifier_Factory INSTANCE =
        new ConfigureItemScreenEventNotifier_Factory();
  }
}
