/*
 * Derives PaymentSoundSettings from the feature flags: get() reads Features from its provider,
 * passes them to the companion's providePaymentSoundSettings, and rejects a null result.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.brandaudio.PaymentSoundSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory implements Factory<PaymentSoundSettings> {
  private final Provider<Features> featuresProvider;

  public MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory(
      Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public PaymentSoundSettings get() {
    // Features is fetched on every call and the settings are not memoized here, so each get()
    // builds its result from whatever Features object the provider returns at that moment.
    return providePaymentSoundSettings(featuresProvider.get());
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory create(
      Provider<Features> featuresProvider) {
    return new MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory(featuresProvider);
  }

  /**
   * Static entry point for callers that already have a Features object. It applies the same
   * NullPointerException check as get().
   */
  public static PaymentSoundSettings providePaymentSoundSettings(Features features) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.providePaymentSoundSettings(features));
  }
}
