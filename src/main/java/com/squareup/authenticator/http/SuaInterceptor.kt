package com.squareup.authenticator.http

import okhttp3.Interceptor

/**
 * The interceptor that the default authenticated client runs first, before every AuthInterceptor.
 */
public interface SuaInterceptor : Interceptor
