/*
 * Supplies a Gson instance from CommonAppModule.provideRegisterGson, which takes no inputs, and
 * throws NullPointerException if the module returns null.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shadow.com.google.gson.Gson;

public final class CommonAppModule_ProvideRegisterGsonFactory implements Factory<Gson> {
  /**
   * get() keeps no cached value, so each call goes back to the module method.
   */
  @Override
  public Gson get() {
    return provideRegisterGson();
  }

  /**
   * Returns the shared InstanceHolder instance, which the JVM creates lazily on first access.
   */
  public static CommonAppModule_ProvideRegisterGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideRegisterGson() {
    return Preconditions.checkNotNull(CommonAppModule.provideRegisterGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideRegisterGsonFactory INSTANCE = new CommonAppModule_ProvideRegisterGsonFactory();
  }
}
