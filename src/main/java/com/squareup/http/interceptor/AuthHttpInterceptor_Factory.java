/*
 * Dagger factory for AuthHttpInterceptor. Unlike factories that resolve their dependency first,
 * get passes the session-token Provider itself into the constructor, so no token string is
 * resolved here.
 */
package com.squareup.http.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthHttpInterceptor_Factory implements Factory<AuthHttpInterceptor> {
  private final Provider<String> sessionTokenProvider;

  public AuthHttpInterceptor_Factory(Provider<String> sessionTokenProvider) {
    this.sessionTokenProvider = sessionTokenProvider;
  }

  @Override
  public AuthHttpInterceptor get() {
    return newInstance(sessionTokenProvider);
  }

  public static AuthHttpInterceptor_Factory create(Provider<String> sessionTokenProvider) {
    return new AuthHttpInterceptor_Factory(sessionTokenProvider);
  }

  public static AuthHttpInterceptor newInstance(Provider<String> sessionTokenProvider) {
    return new AuthHttpInterceptor(sessionTokenProvider);
  }
}
