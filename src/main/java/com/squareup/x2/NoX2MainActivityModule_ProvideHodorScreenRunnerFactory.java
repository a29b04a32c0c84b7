package com.squareup.x2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory for MaybeX2SellerScreenRunner, shared as one lazily created instance
 * through InstanceHolder. Both get and the static provideHodorScreenRunner call
 * NoX2MainActivityModule, so each get returns a new NoOpForProd, and a null from the module raises
 * NullPointerException.
 */
public final class NoX2MainActivityModule_ProvideHodorScreenRunnerFactory implements Factory<MaybeX2SellerScreenRunner> {
  @Override
  public MaybeX2SellerScreenRunner get() {
    return provideHodorScreenRunner();
  }

  public static NoX2MainActivityModule_ProvideHodorScreenRunnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaybeX2SellerScreenRunner provideHodorScreenRunner() {
    return Preconditions.checkNotNull(NoX2MainActivityModule.provideHodorScreenRunner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoX2MainActivityModule_ProvideHodorScreenRunnerFactory INSTANCE = new NoX2MainActivityModule_ProvideHodorScreenRunnerFactory();
  }
}
