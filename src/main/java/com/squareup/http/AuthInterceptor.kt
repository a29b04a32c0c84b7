package com.squareup.http

/**
 * Marks an interceptor that authorizes requests of the default authenticated client. Each one
 * also implements okhttp3.Interceptor, which is how HttpModule adds it.
 */
public interface AuthInterceptor
