/*
 * Supplies an OfflineStorage by passing the current Environment and a storage instance from its
 * own provider to the companion module method, which decides what is returned. The constructor and
 * create() only store the providers. Each get() resolves the Environment first, then the storage.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory implements Factory<OfflineStorage> {
  private final Provider<Environment> environmentProvider;

  /**
   * Supplies storage of the same type this factory produces, resolved on every get().
   */
  private final Provider<OfflineStorage> realOfflineStorageProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory(
      Provider<Environment> environmentProvider,
      Provider<OfflineStorage> realOfflineStorageProvider) {
    this.environmentProvider = environmentProvider;
    this.realOfflineStorageProvider = realOfflineStorageProvider;
  }

  @Override
  public OfflineStorage get() {
    return provideOfflineStorage(environmentProvider.get(), realOfflineStorageProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory create(
      Provider<Environment> environmentProvider,
      Provider<OfflineStorage> realOfflineStorageProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory(environmentProvider, realOfflineStorageProvider);
  }

  public static OfflineStorage provideOfflineStorage(Environment environment,
      OfflineStorage realOfflineStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideOfflineStorage(environment, realOfflineStorage));
  }
}
