package com.squareup.x2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory kept as a single lazily created instance in InstanceHolder. Both get
 * and the static provideMaybeSquareDevice call NoX2AppModule, so each get yields a new
 * NonSquareDevice, and a null result raises NullPointerException.
 */
public final class NoX2AppModule_ProvideMaybeSquareDeviceFactory implements Factory<BadMaybeSquareDeviceCheck> {
  @Override
  public BadMaybeSquareDeviceCheck get() {
    return provideMaybeSquareDevice();
  }

  public static NoX2AppModule_ProvideMaybeSquareDeviceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadMaybeSquareDeviceCheck provideMaybeSquareDevice() {
    return Preconditions.checkNotNull(NoX2AppModule.provideMaybeSquareDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoX2AppModule_ProvideMaybeSquareDeviceFactory INSTANCE = new NoX2AppModule_ProvideMaybeSquareDeviceFactory();
  }
}
