/*
 * Supplies RegisterHttpInterceptor instances to Dagger, calling the RealSquareHeaders and
 * Telephony providers on each get() to build a new interceptor.
 */
package com.squareup.http.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterHttpInterceptor_Factory implements Factory<RegisterHttpInterceptor> {
  private final Provider<RealSquareHeaders> headersProvider;

  private final Provider<Telephony> telephonyProvider;

  public RegisterHttpInterceptor_Factory(Provider<RealSquareHeaders> headersProvider,
      Provider<Telephony> telephonyProvider) {
    this.headersProvider = headersProvider;
    this.telephonyProvider = telephonyProvider;
  }

  @Override
  public RegisterHttpInterceptor get() {
    return newInstance(headersProvider.get(), telephonyProvider.get());
  }

  public static RegisterHttpInterceptor_Factory create(Provider<RealSquareHeaders> headersProvider,
      Provider<Telephony> telephonyProvider) {
    return new RegisterHttpInterceptor_Factory(headersProvider, telephonyProvider);
  }

  /**
   * Telephony is typed as Object so callers outside this package can use the method. An argument
   * that is not a Telephony fails with ClassCastException.
   */
  public static RegisterHttpInterceptor newInstance(RealSquareHeaders headers, Object telephony) {
    return new RegisterHttpInterceptor(headers, (Telephony) telephony);
  }
}
