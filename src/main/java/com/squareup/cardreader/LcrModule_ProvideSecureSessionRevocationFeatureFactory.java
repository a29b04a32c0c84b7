/*
 * Builds the SecureSessionRevocationFeature for Dagger from three inputs: the Minesweeper Provider
 * itself, a resolved Res and a resolved SecureSessionRevocationState. Each get() resolves the last
 * two again and hands all three to LcrModule.provideSecureSessionRevocationFeature. That call must
 * not return null.
 */
package com.squareup.cardreader;

import com.squareup.ms.Minesweeper;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvideSecureSessionRevocationFeatureFactory implements Factory<SecureSessionRevocationFeature> {
  /**
   * Kept and forwarded as a Provider rather than resolved, so LcrModule receives the means to get
   * a Minesweeper and decides when, or whether, to call get() on it.
   */
  private final Provider<Minesweeper> minesweeperProvider;

  private final Provider<Res> resProvider;

  private final Provider<SecureSessionRevocationState> globalRevocationStateProvider;

  public LcrModule_ProvideSecureSessionRevocationFeatureFactory(
      Provider<Minesweeper> minesweeperProvider, Provider<Res> resProvider,
      Provider<SecureSessionRevocationState> globalRevocationStateProvider) {
    this.minesweeperProvider = minesweeperProvider;
    this.resProvider = resProvider;
    this.globalRevocationStateProvider = globalRevocationStateProvider;
  }

  @Override
  public SecureSessionRevocationFeature get() {
    // Arguments are evaluated left to right, so Res is resolved before the revocation state.
    // Nothing is cached in this factory, so every call reaches LcrModule again.
    return provideSecureSessionRevocationFeature(
        minesweeperProvider, resProvider.get(), globalRevocationStateProvider.get());
  }

  public static LcrModule_ProvideSecureSessionRevocationFeatureFactory create(
      Provider<Minesweeper> minesweeperProvider, Provider<Res> resProvider,
      Provider<SecureSessionRevocationState> globalRevocationStateProvider) {
    return new LcrModule_ProvideSecureSessionRevocationFeatureFactory(minesweeperProvider, resProvider, globalRevocationStateProvider);
  }

  public static SecureSessionRevocationFeature provideSecureSessionRevocationFeature(
      Provider<Minesweeper> minesweeperProvider, Res res,
      SecureSessionRevocationState globalRevocationState) {
    // If LcrModule returns null, checkNotNull throws NullPointerException with this message
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNull(LcrModule.provideSecureSessionRevocationFeature(minesweeperProvider, res, globalRevocationState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
