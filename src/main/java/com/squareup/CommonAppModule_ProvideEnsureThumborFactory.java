/*
 * Supplies an EnsureThumborRequestTransformer, the type the Picasso factory takes as its
 * transformer input, built from a Thumbor. get() reads the Thumbor from its provider and passes it
 * to CommonAppModule.provideEnsureThumbor; a null result throws NullPointerException.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.squareup.picasso.pollexor.EnsureThumborRequestTransformer;
import shadow.com.squareup.pollexor.Thumbor;

public final class CommonAppModule_ProvideEnsureThumborFactory implements Factory<EnsureThumborRequestTransformer> {
  /**
   * Queried lazily on each get() call, so a Thumbor is only obtained when a transformer is
   * requested.
   */
  private final Provider<Thumbor> thumborProvider;

  public CommonAppModule_ProvideEnsureThumborFactory(Provider<Thumbor> thumborProvider) {
    this.thumborProvider = thumborProvider;
  }

  @Override
  public EnsureThumborRequestTransformer get() {
    return provideEnsureThumbor(thumborProvider.get());
  }

  public static CommonAppModule_ProvideEnsureThumborFactory create(
      Provider<Thumbor> thumborProvider) {
    return new CommonAppModule_ProvideEnsureThumborFactory(thumborProvider);
  }

  /**
   * Callers that already hold a Thumbor can use this static method without creating the factory.
   */
  public static EnsureThumborRequestTransformer provideEnsureThumbor(Thumbor thumbor) {
    return Preconditions.checkNotNull(CommonAppModule.provideEnsureThumbor(thumbor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
