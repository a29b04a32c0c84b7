/*
 * Builds MobilePaymentsSdkSessionExpiredHandler instances for Dagger, handing each one the
 * authentication holder taken from a single provider.
 */
package com.squareup.sdk.mobilepayments.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkSessionExpiredHandler_Factory implements Factory<MobilePaymentsSdkSessionExpiredHandler> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkSessionExpiredHandler_Factory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public MobilePaymentsSdkSessionExpiredHandler get() {
    // The holder is resolved when the handler is built, so the handler acts on whichever holder
    // instance that provider supplied at that moment.
    return newInstance(authHolderProvider.get());
  }

  public static MobilePaymentsSdkSessionExpiredHandler_Factory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkSessionExpiredHandler_Factory(authHolderProvider);
  }

  public static MobilePaymentsSdkSessionExpiredHandler newInstance(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    return new MobilePaymentsSdkSessionExpiredHandler(authHolder);
  }
}
