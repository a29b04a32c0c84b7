/*
 * Supplies the SecureSessionFeatureNativeInterface binding to Dagger. It calls
 * LcrModule.provideSecureSessionFeatureNative and rejects a null result. The factory has no
 * dependencies, so one shared instance serves every request.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideSecureSessionFeatureNativeFactory implements Factory<SecureSessionFeatureNativeInterface> {
  @Override
  public SecureSessionFeatureNativeInterface get() {
    return provideSecureSessionFeatureNative();
  }

  public static LcrModule_ProvideSecureSessionFeatureNativeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureSessionFeatureNativeInterface provideSecureSessionFeatureNative() {
    return Preconditions.checkNotNull(LcrModule.provideSecureSessionFeatureNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder class once, the first time create() reads INSTANCE, so the
   * factory is built lazily and only once without locking written here.
   */
  private static final class InstanceHolder {
    private static final LcrModule_ProvideSecureSessionFeatureNativeFactory INSTANCE = new LcrModule_ProvideSecureSessionFeatureNativeFactory();
  }
}
