/*
 * Dagger factory for ConnectVersionHeaderInterceptor that resolves the default version string from
 * its Provider on each get call and passes that plain String to newInstance.
 */
package com.squareup.http.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectVersionHeaderInterceptor_Factory
    implements Factory<ConnectVersionHeaderInterceptor> {
  private final Provider<String> defaultVersionProvider;

  public ConnectVersionHeaderInterceptor_Factory(Provider<String> defaultVersionProvider) {
    this.defaultVersionProvider = defaultVersionProvider;
  }

  @Override
  public ConnectVersionHeaderInterceptor get() {
    // The version is fixed when the interceptor is built; a later change in what the provider
    // returns does not reach an interceptor that already exists.
    return newInstance(defaultVersionProvider.get());
  }

  public static ConnectVersionHeaderInterceptor_Factory create(
      Provider<String> defaultVersionProvider) {
    return new ConnectVersionHeaderInterceptor_Factory(defaultVersionProvider);
  }

  public static ConnectVersionHeaderInterceptor newInstance(String defaultVersion) {
    return new ConnectVersionHeaderInterceptor(defaultVersion);
  }
}
