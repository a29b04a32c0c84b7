/*
 * Supplies the store-and-forward user credential taken from the authentication holder. get() pulls
 * the holder from its provider and passes it to
 * MobilePaymentsSdkAuthorizationModule.INSTANCE.provideStoreAndForwardUserCredential. Nothing is
 * stored between calls.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.settings.QueuebertStoreAndForwardUserCredential;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory implements Factory<QueuebertStoreAndForwardUserCredential> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public QueuebertStoreAndForwardUserCredential get() {
    return provideStoreAndForwardUserCredential(authHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory(authHolderProvider);
  }

  public static QueuebertStoreAndForwardUserCredential provideStoreAndForwardUserCredential(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    // There is no checkNotNullFromProvides wrapper here. Whatever the module returns, including
    // null, goes straight to the caller, so consumers of this binding have to handle a possible
    // null themselves.
    return MobilePaymentsSdkAuthorizationModule.INSTANCE.provideStoreAndForwardUserCredential(authHolder);
  }
}
