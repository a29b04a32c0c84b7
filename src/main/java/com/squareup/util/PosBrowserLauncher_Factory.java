/*
 * Produces a new PosBrowserLauncher on each get(), so instances do not share a held activity;
 * create() returns one shared factory from the nested holder.
 */
package com.squareup.util;

import dagger.internal.Factory;

public final class PosBrowserLauncher_Factory implements Factory<PosBrowserLauncher> {
  @Override
  public PosBrowserLauncher get() {
    return newInstance();
  }

  public static PosBrowserLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PosBrowserLauncher newInstance() {
    return new PosBrowserLauncher();
  }

  private static final class InstanceHolder {
    private static final PosBrowserLauncher_Factory INSTANCE = new PosBrowserLauncher_Factory();
  }
}
