/*
 * Dagger factory for NoApplets. create always returns the one shared factory, held lazily by
 * InstanceHolder, while get builds a new NoApplets on every call.
 */
package com.squareup.applet;

import dagger.internal.Factory;

public final class NoApplets_Factory implements Factory<NoApplets> {
  @Override
  public NoApplets get() {
    return newInstance();
  }

  public static NoApplets_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoApplets newInstance() {
    return new NoApplets();
  }

  private static final class InstanceHolder {
    private static final NoApplets_Factory INSTANCE = new NoApplets_Factory();
  }
}
