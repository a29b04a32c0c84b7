/*
 * Supplies a Picasso memory Cache built from an Application. get() reads the Application from
 * contextProvider and passes it to CommonAppModule.providePicassoMemoryCache; a null result throws
 * NullPointerException. The Picasso factory takes a Cache of this type as an input.
 */
package com.squareup;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.squareup.picasso.Cache;

public final class CommonAppModule_ProvidePicassoMemoryCacheFactory implements Factory<Cache> {
  /**
   * Read on each get() call, so the Application is resolved only when a cache is requested.
   */
  private final Provider<Application> contextProvider;

  public CommonAppModule_ProvidePicassoMemoryCacheFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return providePicassoMemoryCache(contextProvider.get());
  }

  public static CommonAppModule_ProvidePicassoMemoryCacheFactory create(
      Provider<Application> contextProvider) {
    return new CommonAppModule_ProvidePicassoMemoryCacheFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold the Application.
   */
  public static Cache providePicassoMemoryCache(Application context) {
    return Preconditions.checkNotNull(CommonAppModule.providePicassoMemoryCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
