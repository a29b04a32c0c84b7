/*
 * Factory for RealUserInteraction, which takes no dependencies.
 */
package com.squareup.ui;

import dagger.internal.Factory;

public final class RealUserInteraction_Factory implements Factory<RealUserInteraction> {
  @Override
  public RealUserInteraction get() {
    return newInstance();
  }

  /**
   * Returns one shared factory held in a nested holder class that is initialized on first use;
   * get() still builds a new RealUserInteraction each time.
   */
  public static RealUserInteraction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealUserInteraction newInstance() {
    return new RealUserInteraction();
  }

  private static final class InstanceHolder {
    private static final RealUserInteraction_Factory INSTANCE = new RealUserInteraction_Factory();
  }
}
