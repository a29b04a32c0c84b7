/*
 * Creates SettingsActivityController objects with no dependencies. create returns a single shared
 * factory from a holder class loaded on first use, while every get or newInstance call constructs
 * a new controller.
 */
package com.squareup.sdk.mobilepayments.settings;

import dagger.internal.Factory;

public final class SettingsActivityController_Factory implements Factory<SettingsActivityController> {
  @Override
  public SettingsActivityController get() {
    return newInstance();
  }

  public static SettingsActivityController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsActivityController newInstance() {
    return new SettingsActivityController();
  }

  private static final class InstanceHolder {
    private static final SettingsActivityController_Factory INSTANCE = new SettingsActivityController_Factory();
  }
}
