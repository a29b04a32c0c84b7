/*
 * Serves the V2ApiShim chosen by the companion of RealCardreadersModule through a single lazily
 * built Dagger factory; get() and the static method both end in the same null-checked module call.
 */
package com.squareup.cdx.cardreaders;

import com.squareup.cardreaders.V2ApiShim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealCardreadersModule_Companion_ProvideNoV2ApiShimFactory implements Factory<V2ApiShim> {
  @Override
  public V2ApiShim get() {
    return provideNoV2ApiShim();
  }

  public static RealCardreadersModule_Companion_ProvideNoV2ApiShimFactory create() {
    // Each call returns the one shared instance held below.
    return InstanceHolder.INSTANCE;
  }

  public static V2ApiShim provideNoV2ApiShim() {
    return Preconditions.checkNotNull(RealCardreadersModule.Companion.provideNoV2ApiShim(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RealCardreadersModule_Companion_ProvideNoV2ApiShimFactory INSTANCE = new RealCardreadersModule_Companion_ProvideNoV2ApiShimFactory();
  }
}
