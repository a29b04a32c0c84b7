/*
 * Supplies MainActivityLoaded objects, which need no dependencies: create returns one shared
 * factory held lazily in InstanceHolder, and each get call builds a new instance.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;

public final class MainActivityLoaded_Factory implements Factory<MainActivityLoaded> {
  @Override
  public MainActivityLoaded get() {
    return newInstance();
  }

  public static MainActivityLoaded_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityLoaded newInstance() {
    return new MainActivityLoaded();
  }

  private static final class InstanceHolder {
    private static final MainActivityLoaded_Factory INSTANCE = new MainActivityLoaded_Factory();
  }
}
