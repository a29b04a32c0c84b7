package com.squareup;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: get() builds new payment sound settings over the features it is given.
 */
public final class ReaderSdkPaymentSoundSettings_Factory implements Factory<ReaderSdkPaymentSoundSettings> {
  private final Provider<Features> featuresProvider;

  public ReaderSdkPaymentSoundSettings_Factory(Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ReaderSdkPaymentSoundSettings get() {
    return newInstance(featuresProvider.get());
  }

  public static ReaderSdkPaymentSoundSettings_Factory create(Provider<Features> featuresProvider) {
    return new ReaderSdkPaymentSoundSettings_Factory(featuresProvider);
  }

  public static ReaderSdkPaymentSoundSettings newInstance(Features features) {
    return new ReaderSdkPaymentSoundSettings(features);
  }
}
