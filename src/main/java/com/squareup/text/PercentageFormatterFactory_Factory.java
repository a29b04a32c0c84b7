/*
 * Supplies PercentageFormatterFactory objects for Dagger, which needs no dependencies to build
 * one.
 */
package com.squareup.text;

import dagger.internal.Factory;

public final class PercentageFormatterFactory_Factory
    implements Factory<PercentageFormatterFactory> {
  @Override
  public PercentageFormatterFactory get() {
    return newInstance();
  }

  public static PercentageFormatterFactory_Factory create() {
    // Every create call returns the same shared factory from InstanceHolder, but each get on it
    // still builds a new PercentageFormatterFactory.
    return InstanceHolder.INSTANCE;
  }

  public static PercentageFormatterFactory newInstance() {
    return new PercentageFormatterFactory();
  }

  private static final class InstanceHolder {
    private static final PercentageFormatterFactory_Factory INSTANCE =
        new PercentageFormatterFactory_Factory();
  }
}
