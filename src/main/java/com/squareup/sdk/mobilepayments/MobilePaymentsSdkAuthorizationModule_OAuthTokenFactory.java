/*
 * Supplies an OAuth token string. get() fetches the authenticator and the authentication holder
 * from their providers and hands both to MobilePaymentsSdkAuthorizationModule.INSTANCE.oAuthToken.
 * The constructor and create() only store the two providers, so neither provider is touched until
 * get() runs.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory implements Factory<String> {
  private final Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider;

  private final Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider;

  public MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory(
      Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.authenticationHolderProvider = authenticationHolderProvider;
  }

  @Override
  public String get() {
    // Java evaluates arguments left to right, so the authenticator is obtained before the holder.
    // Both are fetched anew on every call, and this class keeps no copy of the token.
    return oAuthToken(authenticatorProvider.get(), authenticationHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory create(
      Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory(authenticatorProvider, authenticationHolderProvider);
  }

  public static String oAuthToken(RealMobilePaymentsSdkAuthenticator authenticator,
      MobilePaymentsSdkAuthenticationHolder authenticationHolder) {
    // A null token from the module becomes a NullPointerException here instead of an injected null
    // String.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.oAuthToken(authenticator, authenticationHolder));
  }
}
