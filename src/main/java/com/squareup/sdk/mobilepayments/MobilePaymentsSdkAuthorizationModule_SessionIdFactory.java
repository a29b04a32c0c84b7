/*
 * Supplies the session id string. get() fetches the authenticator and the authentication holder
 * from their providers and passes both to MobilePaymentsSdkAuthorizationModule.INSTANCE.sessionId.
 * The static sessionId method gives the same result for callers that already have both objects.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_SessionIdFactory implements Factory<String> {
  private final Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider;

  private final Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider;

  public MobilePaymentsSdkAuthorizationModule_SessionIdFactory(
      Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.authenticationHolderProvider = authenticationHolderProvider;
  }

  @Override
  public String get() {
    // The authenticator is evaluated before the holder by Java's left-to-right argument order.
    // Both providers are queried on every call, so the id is recomputed by the module each time.
    return sessionId(authenticatorProvider.get(), authenticationHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_SessionIdFactory create(
      Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_SessionIdFactory(authenticatorProvider, authenticationHolderProvider);
  }

  public static String sessionId(RealMobilePaymentsSdkAuthenticator authenticator,
      MobilePaymentsSdkAuthenticationHolder authenticationHolder) {
    // A null session id from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.sessionId(authenticator, authenticationHolder));
  }
}
