/*
 * Builds MobilePaymentsSdkGiftCardSettingsProvider instances for Dagger, each wrapping the
 * authentication holder obtained from one provider.
 */
package com.squareup.sdk.mobilepayments.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkGiftCardSettingsProvider_Factory implements Factory<MobilePaymentsSdkGiftCardSettingsProvider> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkGiftCardSettingsProvider_Factory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public MobilePaymentsSdkGiftCardSettingsProvider get() {
    // The holder is resolved at construction time, so a settings provider keeps whichever holder
    // its provider returned when it was built.
    return newInstance(authHolderProvider.get());
  }

  public static MobilePaymentsSdkGiftCardSettingsProvider_Factory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkGiftCardSettingsProvider_Factory(authHolderProvider);
  }

  /**
   * Direct construction path for callers that already hold a resolved authentication holder.
   */
  public static MobilePaymentsSdkGiftCardSettingsProvider newInstance(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    return new MobilePaymentsSdkGiftCardSettingsProvider(authHolder);
  }
}
