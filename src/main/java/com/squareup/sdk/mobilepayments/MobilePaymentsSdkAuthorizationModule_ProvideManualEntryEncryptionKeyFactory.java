/*
 * Supplies the manual-entry encryption key as a String taken from the authentication holder. get()
 * fetches the holder and delegates to MobilePaymentsSdkAuthorizationModule.INSTANCE. The key is
 * re-read on each call rather than stored, so it follows whatever the holder holds at that moment.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory implements Factory<String> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public String get() {
    return provideManualEntryEncryptionKey(authHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory(authHolderProvider);
  }

  public static String provideManualEntryEncryptionKey(MobilePaymentsSdkAuthenticationHolder authHolder) {
    // A null key from the module raises a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideManualEntryEncryptionKey(authHolder));
  }
}
