package com.squareup.sdk.mobilepayments.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MobilePaymentsSdkStoreAndForwardKeyProvider instances for Dagger, each built around the
 * authentication holder resolved from one provider.
 */
public final class MobilePaymentsSdkStoreAndForwardKeyProvider_Factory implements Factory<MobilePaymentsSdkStoreAndForwardKeyProvider> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkStoreAndForwardKeyProvider_Factory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public MobilePaymentsSdkStoreAndForwardKeyProvider get() {
    // A new key provider is created on every call; the holder it receives is shared only if the
    // holder's binding is scoped.
    return newInstance(authHolderProvider.get());
  }

  public static MobilePaymentsSdkStoreAndForwardKeyProvider_Factory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkStoreAndForwardKeyProvider_Factory(authHolderProvider);
  }

  public static MobilePaymentsSdkStoreAndForwardKeyProvider newInstance(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    return new MobilePaymentsSdkStoreAndForwardKeyProvider(authHolder);
  }
}
