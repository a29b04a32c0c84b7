/*
 * Supplies a UrlRedirectSetting built from a Features value. get() reads Features from
 * featuresProvider and passes it to the static provideUrlRedirectSetting, which calls
 * CommonAppModule.provideUrlRedirectSetting and throws NullPointerException on a null result.
 */
package com.squareup;

import com.squareup.http.UrlRedirectSetting;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideUrlRedirectSettingFactory implements Factory<UrlRedirectSetting> {
  /**
   * Queried on each get() call, so the setting is built from the Features value current at that
   * time.
   */
  private final Provider<Features> featuresProvider;

  public CommonAppModule_ProvideUrlRedirectSettingFactory(Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public UrlRedirectSetting get() {
    return provideUrlRedirectSetting(featuresProvider.get());
  }

  public static CommonAppModule_ProvideUrlRedirectSettingFactory create(
      Provider<Features> featuresProvider) {
    return new CommonAppModule_ProvideUrlRedirectSettingFactory(featuresProvider);
  }

  /**
   * Static entry point for callers that already hold a Features value.
   */
  public static UrlRedirectSetting provideUrlRedirectSetting(Features features) {
    return Preconditions.checkNotNull(CommonAppModule.provideUrlRedirectSetting(features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
