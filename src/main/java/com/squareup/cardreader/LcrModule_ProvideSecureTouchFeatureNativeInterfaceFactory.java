/*
 * Supplies SecureTouchFeatureNativeInterface by calling the no-argument
 * LcrModule.provideSecureTouchFeatureNativeInterface and failing with NullPointerException on
 * null. With no state to hold, a single lazily created factory instance is shared.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideSecureTouchFeatureNativeInterfaceFactory implements Factory<SecureTouchFeatureNativeInterface> {
  @Override
  public SecureTouchFeatureNativeInterface get() {
    return provideSecureTouchFeatureNativeInterface();
  }

  public static LcrModule_ProvideSecureTouchFeatureNativeInterfaceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureTouchFeatureNativeInterface provideSecureTouchFeatureNativeInterface() {
    return Preconditions.checkNotNull(LcrModule.provideSecureTouchFeatureNativeInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this class on first use from create(), so the shared instance is built
   * once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LcrModule_ProvideSecureTouchFeatureNativeInterfaceFactory INSTANCE = new LcrModule_ProvideSecureTouchFeatureNativeInterfaceFactory();
  }
}
