package com.squareup.http.interceptor;

import dagger.Binds;
import dagger.multibindings.IntoSet;

import okhttp3.Interceptor;

/**
 * Contributes the app's request interceptors to the set the OkHttp client builder takes
 * (HttpReleaseModule): profiling, gzip bodies, the Register headers and URL redirects.
 */
@dagger.Module
public abstract class InterceptorModule {
  @Binds @IntoSet
  abstract Interceptor bindProfilingInterceptor(ProfilingInterceptor interceptor);

  @Binds @IntoSet
  abstract Interceptor bindGzipRequestInterceptor(GzipRequestInterceptor interceptor);

  @Binds @IntoSet
  abstract Interceptor bindRegisterHttpInterceptor(RegisterHttpInterceptor interceptor);

  @Binds @IntoSet
  abstract Interceptor bindUrlRedirectInterceptor(UrlRedirectInterceptor interceptor);
}
