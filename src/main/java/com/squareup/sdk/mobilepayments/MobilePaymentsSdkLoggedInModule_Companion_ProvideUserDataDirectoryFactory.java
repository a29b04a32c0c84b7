/*
 * Supplies the per-user data directory: get() takes a base data directory and a merchant token
 * from their providers and passes both to the companion's provideUserDataDirectory. The result
 * must be non-null. Callers that already hold both values can call the static
 * provideUserDataDirectory directly, which skips the providers but keeps the null check.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class MobilePaymentsSdkLoggedInModule_Companion_ProvideUserDataDirectoryFactory implements Factory<File> {
  private final Provider<File> dataDirectoryProvider;

  private final Provider<String> merchantTokenProvider;

  public MobilePaymentsSdkLoggedInModule_Companion_ProvideUserDataDirectoryFactory(
      Provider<File> dataDirectoryProvider, Provider<String> merchantTokenProvider) {
    this.dataDirectoryProvider = dataDirectoryProvider;
    this.merchantTokenProvider = merchantTokenProvider;
  }

  @Override
  public File get() {
    // Both providers are queried again on each call, and nothing is cached in this factory, so
    // each get() runs the companion method anew.
    return provideUserDataDirectory(dataDirectoryProvider.get(), merchantTokenProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_Companion_ProvideUserDataDirectoryFactory create(
      Provider<File> dataDirectoryProvider, Provider<String> merchantTokenProvider) {
    return new MobilePaymentsSdkLoggedInModule_Companion_ProvideUserDataDirectoryFactory(dataDirectoryProvider, merchantTokenProvider);
  }

  public static File provideUserDataDirectory(File dataDirectory, String merchantToken) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so
    // injected code never receives a null File.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.Companion.provideUserDataDirectory(dataDirectory, merchantToken));
  }
}
