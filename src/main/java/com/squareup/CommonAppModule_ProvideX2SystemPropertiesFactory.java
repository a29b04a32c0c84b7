/*
 * Supplies a SystemProperties from CommonAppModule.provideX2SystemProperties, which takes no
 * inputs. get() and the static method go through the same null check, which throws
 * NullPointerException on null.
 */
package com.squareup;

import com.squareup.util.SystemProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvideX2SystemPropertiesFactory implements Factory<SystemProperties> {
  /**
   * Nothing is cached here, so each call reaches the module method.
   */
  @Override
  public SystemProperties get() {
    return provideX2SystemProperties();
  }

  /**
   * Returns the one InstanceHolder instance; the JVM initializes the holder lazily, so the factory
   * is built on the first create() call.
   */
  public static CommonAppModule_ProvideX2SystemPropertiesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemProperties provideX2SystemProperties() {
    return Preconditions.checkNotNull(CommonAppModule.provideX2SystemProperties(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideX2SystemPropertiesFactory INSTANCE = new CommonAppModule_ProvideX2SystemPropertiesFactory();
  }
}
