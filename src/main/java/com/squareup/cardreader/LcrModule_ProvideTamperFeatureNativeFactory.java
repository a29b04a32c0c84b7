/*
 * Supplies TamperFeatureNativeInterface via the no-argument LcrModule.provideTamperFeatureNative
 * and rejects null with NullPointerException. The stateless factory is shared as a single lazily
 * built instance.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.TamperFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideTamperFeatureNativeFactory implements Factory<TamperFeatureNativeInterface> {
  @Override
  public TamperFeatureNativeInterface get() {
    return provideTamperFeatureNative();
  }

  public static LcrModule_ProvideTamperFeatureNativeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TamperFeatureNativeInterface provideTamperFeatureNative() {
    return Preconditions.checkNotNull(LcrModule.provideTamperFeatureNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this class once, on the first create() call, so INSTANCE is constructed
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final LcrModule_ProvideTamperFeatureNativeFactory INSTANCE = new LcrModule_ProvideTamperFeatureNativeFactory();
  }
}
