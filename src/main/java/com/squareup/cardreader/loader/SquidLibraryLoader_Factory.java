/*
 * Dagger factory for SquidLibraryLoader, which needs no dependencies.
 */
package com.squareup.cardreader.loader;

import dagger.internal.Factory;

public final class SquidLibraryLoader_Factory implements Factory<SquidLibraryLoader> {
  @Override
  public SquidLibraryLoader get() {
    return newInstance();
  }

  public static SquidLibraryLoader_Factory create() {
    // Returns the one shared factory, created when the holder class is first loaded; get still
    // builds a new loader on every call.
    return InstanceHolder.INSTANCE;
  }

  public static SquidLibraryLoader newInstance() {
    return new SquidLibraryLoader();
  }

  private static final class InstanceHolder {
    private static final SquidLibraryLoader_Factory INSTANCE = new SquidLibraryLoader_Factory();
  }
}
