/*
 * Dagger factory for ProfilingInterceptor. get resolves an HttpProfiler with any type parameter
 * from the stored Provider and passes it to newInstance, which calls the package-visible injected
 * constructor; create builds a new factory around a given Provider.
 */
package com.squareup.http.interceptor;

import com.squareup.http.HttpProfiler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilingInterceptor_Factory implements Factory<ProfilingInterceptor> {
  private final Provider<HttpProfiler<?>> profilerProvider;

  public ProfilingInterceptor_Factory(Provider<HttpProfiler<?>> profilerProvider) {
    this.profilerProvider = profilerProvider;
  }

  @Override
  public ProfilingInterceptor get() {
    return newInstance(profilerProvider.get());
  }

  public static ProfilingInterceptor_Factory create(Provider<HttpProfiler<?>> profilerProvider) {
    return new ProfilingInterceptor_Factory(profilerProvider);
  }

  public static ProfilingInterceptor newInstance(HttpProfiler<?> profiler) {
    return new ProfilingInterceptor(profiler);
  }
}
