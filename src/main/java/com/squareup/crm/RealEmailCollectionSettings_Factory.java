/*
 * Dagger factory for RealEmailCollectionSettings: get() resolves the email collection setting and
 * Features and passes them to newInstance.
 */
package com.squareup.crm;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmailCollectionSettings_Factory implements Factory<RealEmailCollectionSettings> {
  private final Provider<EmailCollectionEnabledSetting> emailCollectionEnabledProvider;

  private final Provider<Features> featuresProvider;

  public RealEmailCollectionSettings_Factory(
      Provider<EmailCollectionEnabledSetting> emailCollectionEnabledProvider,
      Provider<Features> featuresProvider) {
    this.emailCollectionEnabledProvider = emailCollectionEnabledProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealEmailCollectionSettings get() {
    return newInstance(emailCollectionEnabledProvider.get(), featuresProvider.get());
  }

  public static RealEmailCollectionSettings_Factory create(
      Provider<EmailCollectionEnabledSetting> emailCollectionEnabledProvider,
      Provider<Features> featuresProvider) {
    // create() only stores the two providers and resolves nothing until get() runs.
    return new RealEmailCollectionSettings_Factory(emailCollectionEnabledProvider, featuresProvider);
  }

  /**
   * The setting arrives typed Object and is cast to EmailCollectionEnabledSetting, so passing
   * anything else throws ClassCastException. Features keeps its declared type.
   */
  public static RealEmailCollectionSettings newInstance(
      Object emailCollectionEnabled, Features features) {
    return new RealEmailCollectionSettings((EmailCollectionEnabledSetting) emailCollectionEnabled, features);
  }
}
