/*
 * Dagger factory exposing BlankHomeScreenModule.provideHome through one shared factory instance,
 * which the holder class creates the first time create is used.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlankHomeScreenModule_ProvideHomeFactory implements Factory<Home> {
  @Override
  public Home get() {
    return provideHome();
  }

  public static BlankHomeScreenModule_ProvideHomeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException with the given message if the module ever returns null.
   */
  public static Home provideHome() {
    return Preconditions.checkNotNull(BlankHomeScreenModule.provideHome(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final BlankHomeScreenModule_ProvideHomeFactory INSTANCE = new BlankHomeScreenModule_ProvideHomeFactory();
  }
}
