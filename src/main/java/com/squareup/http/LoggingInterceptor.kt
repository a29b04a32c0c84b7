package com.squareup.http

import okhttp3.Interceptor

/**
 * An application interceptor that only observes calls; [HttpClientBuilder] adds these after all
 * other interceptors, so they see requests as finally changed.
 */
public interface LoggingInterceptor : Interceptor
