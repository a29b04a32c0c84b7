/*
 * Supplies a String from CommonAppModule.provideViewHierarchy, which takes no inputs, and throws
 * NullPointerException if that call returns null.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvideViewHierarchyFactory implements Factory<String> {
  /**
   * get() keeps nothing, so each call asks the module for the String again.
   */
  @Override
  public String get() {
    return provideViewHierarchy();
  }

  /**
   * Returns the shared InstanceHolder instance, which the JVM creates on first access.
   */
  public static CommonAppModule_ProvideViewHierarchyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideViewHierarchy() {
    return Preconditions.checkNotNull(CommonAppModule.provideViewHierarchy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideViewHierarchyFactory INSTANCE = new CommonAppModule_ProvideViewHierarchyFactory();
  }
}
