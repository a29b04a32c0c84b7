/*
 * Hands out the LegacyDelegateProvider built by the companion of RealCardreadersModule, which
 * needs no inputs, so one shared factory instance serves every caller.
 */
package com.squareup.cdx.cardreaders;

import com.squareup.cardreader.LegacyDelegateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealCardreadersModule_Companion_ProvideLegacyDelegateFactory implements Factory<LegacyDelegateProvider> {
  @Override
  public LegacyDelegateProvider get() {
    return provideLegacyDelegate();
  }

  public static RealCardreadersModule_Companion_ProvideLegacyDelegateFactory create() {
    // Every create() call returns the same INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static LegacyDelegateProvider provideLegacyDelegate() {
    return Preconditions.checkNotNull(RealCardreadersModule.Companion.provideLegacyDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder once, on first access to INSTANCE, so the factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final RealCardreadersModule_Companion_ProvideLegacyDelegateFactory INSTANCE = new RealCardreadersModule_Companion_ProvideLegacyDelegateFactory();
  }
}
