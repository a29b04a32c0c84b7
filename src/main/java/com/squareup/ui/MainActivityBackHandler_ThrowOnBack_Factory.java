/*
 * Dagger factory for ThrowOnBack: create always returns one shared factory, built on first use
 * through the holder class, and get makes a new handler each call.
 */
package com.squareup.ui;

import dagger.internal.Factory;

public final class MainActivityBackHandler_ThrowOnBack_Factory
    implements Factory<MainActivityBackHandler.ThrowOnBack> {
  @Override
  public MainActivityBackHandler.ThrowOnBack get() {
    return newInstance();
  }

  public static MainActivityBackHandler_ThrowOnBack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityBackHandler.ThrowOnBack newInstance() {
    // Works because this factory is in the same package as the package-private constructor.
    return new MainActivityBackHandler.ThrowOnBack();
  }

  private static final class InstanceHolder {
    private static final MainActivityBackHandler_ThrowOnBack_Factory INSTANCE =
        new MainActivityBackHandler_ThrowOnBack_Factory();
  }
}
