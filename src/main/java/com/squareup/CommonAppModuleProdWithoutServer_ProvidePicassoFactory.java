/*
 * Builds a Picasso instance for a Dagger graph from three inputs: an Application, a memory Cache
 * and an EnsureThumborRequestTransformer. get() reads one value from each provider and passes them
 * to the static providePicasso, which delegates to
 * CommonAppModuleProdWithoutServer.providePicasso. Code without a factory object can call the
 * static method directly and gets the same null check.
 */
package com.squareup;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.squareup.picasso.Cache;
import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.picasso.pollexor.EnsureThumborRequestTransformer;

public final class CommonAppModuleProdWithoutServer_ProvidePicassoFactory implements Factory<Picasso> {
  /**
   * The three providers are read on each get() call, not at construction, so each Picasso is built
   * from whatever they return at that moment.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Cache> memoryCacheProvider;

  private final Provider<EnsureThumborRequestTransformer> transformerProvider;

  public CommonAppModuleProdWithoutServer_ProvidePicassoFactory(
      Provider<Application> contextProvider, Provider<Cache> memoryCacheProvider,
      Provider<EnsureThumborRequestTransformer> transformerProvider) {
    this.contextProvider = contextProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(contextProvider.get(), memoryCacheProvider.get(),
        transformerProvider.get());
  }

  public static CommonAppModuleProdWithoutServer_ProvidePicassoFactory create(
      Provider<Application> contextProvider, Provider<Cache> memoryCacheProvider,
      Provider<EnsureThumborRequestTransformer> transformerProvider) {
    return new CommonAppModuleProdWithoutServer_ProvidePicassoFactory(contextProvider,
        memoryCacheProvider, transformerProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module method
   * returns null, so a null never enters the graph as a Picasso.
   */
  public static Picasso providePicasso(Application context, Cache memoryCache,
      EnsureThumborRequestTransformer transformer) {
    return Preconditions.checkNotNull(
        CommonAppModuleProdWithoutServer.providePicasso(context, memoryCache, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
