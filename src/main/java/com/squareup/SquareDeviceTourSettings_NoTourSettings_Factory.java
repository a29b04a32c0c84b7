/*
 * Dagger factory that builds a new SquareDeviceTourSettings.NoTourSettings with its no-argument
 * constructor on every get(). The factory itself is one lazily created instance, handed out by
 * create().
 */
package com.squareup;

import dagger.internal.Factory;

public final class SquareDeviceTourSettings_NoTourSettings_Factory
    implements Factory<SquareDeviceTourSettings.NoTourSettings> {
  @Override
  public SquareDeviceTourSettings.NoTourSettings get() {
    return newInstance();
  }

  public static SquareDeviceTourSettings_NoTourSettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SquareDeviceTourSettings.NoTourSettings newInstance() {
    return new SquareDeviceTourSettings.NoTourSettings();
  }

  private static final class InstanceHolder {
    private static final SquareDeviceTourSettings_NoTourSettings_Factory INSTANCE = new SquareDeviceTourSettings_NoTourSettings_Factory();
  }
}
