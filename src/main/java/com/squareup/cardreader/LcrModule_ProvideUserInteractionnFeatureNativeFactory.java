/*
 * Supplies UserInteractionFeatureNativeInterface through
 * LcrModule.provideUserInteractionnFeatureNative and throws NullPointerException if that returns
 * null. Because the factory holds no state, a single lazily created instance is shared.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideUserInteractionnFeatureNativeFactory implements Factory<UserInteractionFeatureNativeInterface> {
  @Override
  public UserInteractionFeatureNativeInterface get() {
    return provideUserInteractionnFeatureNative();
  }

  public static LcrModule_ProvideUserInteractionnFeatureNativeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInteractionFeatureNativeInterface provideUserInteractionnFeatureNative() {
    return Preconditions.checkNotNull(LcrModule.provideUserInteractionnFeatureNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class initialization runs once, on first access from create(), so INSTANCE is built a single
   * time without any locking written here.
   */
  private static final class InstanceHolder {
    private static final LcrModule_ProvideUserInteractionnFeatureNativeFactory INSTANCE = new LcrModule_ProvideUserInteractionnFeatureNativeFactory();
  }
}
