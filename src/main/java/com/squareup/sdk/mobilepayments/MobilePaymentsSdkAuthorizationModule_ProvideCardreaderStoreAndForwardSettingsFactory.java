/*
 * Builds the card reader store-and-forward settings provider from OfflineFeatures. get() pulls
 * OfflineFeatures from its provider and delegates to
 * MobilePaymentsSdkAuthorizationModule.INSTANCE. A null result is rejected with a
 * NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory implements Factory<CardreadersStoreAndForwardSettingsProvider> {
  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    this.offlineFeaturesProvider = offlineFeaturesProvider;
  }

  @Override
  public CardreadersStoreAndForwardSettingsProvider get() {
    // The settings object is not cached here. Each get() requests OfflineFeatures and the module
    // call again, so repeated calls can yield distinct instances unless the graph scopes this
    // binding.
    return provideCardreaderStoreAndForwardSettings(offlineFeaturesProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory create(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory(offlineFeaturesProvider);
  }

  public static CardreadersStoreAndForwardSettingsProvider provideCardreaderStoreAndForwardSettings(
      OfflineFeatures offlineFeatures) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideCardreaderStoreAndForwardSettings(offlineFeatures));
  }
}
