/*
 * Supplies SecureSessionRevocationState to Dagger from the dependency-free
 * LcrModule.provideSecureSessionRevocationState and throws NullPointerException if that yields
 * null.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideSecureSessionRevocationStateFactory implements Factory<SecureSessionRevocationState> {
  @Override
  public SecureSessionRevocationState get() {
    return provideSecureSessionRevocationState();
  }

  /**
   * Returns the one shared factory. Each get() still calls LcrModule again, so this factory does
   * not by itself make callers share a state object.
   */
  public static LcrModule_ProvideSecureSessionRevocationStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureSessionRevocationState provideSecureSessionRevocationState() {
    return Preconditions.checkNotNull(LcrModule.provideSecureSessionRevocationState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideSecureSessionRevocationStateFactory INSTANCE = new LcrModule_ProvideSecureSessionRevocationStateFactory();
  }
}
