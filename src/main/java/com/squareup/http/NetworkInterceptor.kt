package com.squareup.http

import okhttp3.Interceptor

/**
 * An interceptor added with OkHttpClient.Builder.addNetworkInterceptor, so it sees each request as
 * it goes on the wire (after redirects and retries).
 */
public interface NetworkInterceptor : Interceptor
