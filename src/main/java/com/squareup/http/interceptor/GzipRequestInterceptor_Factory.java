/*
 * Stateless Dagger factory for GzipRequestInterceptor. create always returns the one shared
 * factory held lazily in InstanceHolder, while get and newInstance each build a new interceptor.
 */
package com.squareup.http.interceptor;

import dagger.internal.Factory;

public final class GzipRequestInterceptor_Factory implements Factory<GzipRequestInterceptor> {
  @Override
  public GzipRequestInterceptor get() {
    return newInstance();
  }

  public static GzipRequestInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GzipRequestInterceptor newInstance() {
    return new GzipRequestInterceptor();
  }

  private static final class InstanceHolder {
    private static final GzipRequestInterceptor_Factory INSTANCE =
        new GzipRequestInterceptor_Factory();
  }
}
