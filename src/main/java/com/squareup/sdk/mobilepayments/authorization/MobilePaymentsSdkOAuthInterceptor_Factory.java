/*
 * Builds MobilePaymentsSdkOAuthInterceptor instances for Dagger from two String providers, one for
 * the OAuth token and one for the multipass token.
 */
package com.squareup.sdk.mobilepayments.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkOAuthInterceptor_Factory implements Factory<MobilePaymentsSdkOAuthInterceptor> {
  private final Provider<String> oAuthTokenProvider;

  private final Provider<String> multipassTokenProvider;

  /**
   * Both arguments share the type Provider<String>, so only their position keeps the two tokens
   * apart; swapping them would still compile.
   */
  public MobilePaymentsSdkOAuthInterceptor_Factory(Provider<String> oAuthTokenProvider,
      Provider<String> multipassTokenProvider) {
    this.oAuthTokenProvider = oAuthTokenProvider;
    this.multipassTokenProvider = multipassTokenProvider;
  }

  @Override
  public MobilePaymentsSdkOAuthInterceptor get() {
    // The providers themselves are handed over rather than their values, so no token string is
    // read here; the interceptor receives the providers and can call them itself.
    return newInstance(oAuthTokenProvider, multipassTokenProvider);
  }

  public static MobilePaymentsSdkOAuthInterceptor_Factory create(
      Provider<String> oAuthTokenProvider, Provider<String> multipassTokenProvider) {
    return new MobilePaymentsSdkOAuthInterceptor_Factory(oAuthTokenProvider, multipassTokenProvider);
  }

  public static MobilePaymentsSdkOAuthInterceptor newInstance(
      Provider<String> oAuthTokenProvider, Provider<String> multipassTokenProvider) {
    return new MobilePaymentsSdkOAuthInterceptor(oAuthTokenProvider, multipassTokenProvider);
  }
}
