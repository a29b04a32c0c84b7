/*
 * Creates RealSettingsViewRegistry objects, which need no dependencies. create hands back one
 * shared factory held in a holder class loaded on first use, while each get still builds a new
 * registry.
 */
package com.squareup.sdk.mobilepayments.settings;

import dagger.internal.Factory;

public final class RealSettingsViewRegistry_Factory implements Factory<RealSettingsViewRegistry> {
  @Override
  public RealSettingsViewRegistry get() {
    return newInstance();
  }

  public static RealSettingsViewRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealSettingsViewRegistry newInstance() {
    return new RealSettingsViewRegistry();
  }

  private static final class InstanceHolder {
    private static final RealSettingsViewRegistry_Factory INSTANCE = new RealSettingsViewRegistry_Factory();
  }
}
