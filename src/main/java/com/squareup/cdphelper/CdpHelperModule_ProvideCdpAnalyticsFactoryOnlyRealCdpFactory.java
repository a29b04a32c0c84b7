/*
 * Dagger Factory that supplies a CdpAnalyticsFactory through the module's OnlyRealCdp provider.
 * Unlike the sibling factory, it takes no client-creating function, only the logdriver,
 * application id, locale provider and preference. get() resolves three providers on each call,
 * passes the locale provider through unread, and returns a null-checked result from
 * CdpHelperModule.INSTANCE.
 */
package com.squareup.cdphelper;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.cdp.CdpLogdriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class CdpHelperModule_ProvideCdpAnalyticsFactoryOnlyRealCdpFactory implements Factory<CdpAnalyticsFactory> {
  private final Provider<CdpLogdriver> cdpLogdriverProvider;

  private final Provider<String> readerSdkApplicationIdProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Preference<String>> onboardRedirectSettingsProvider;

  public CdpHelperModule_ProvideCdpAnalyticsFactoryOnlyRealCdpFactory(
      Provider<CdpLogdriver> cdpLogdriverProvider,
      Provider<String> readerSdkApplicationIdProvider, Provider<Locale> localeProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider) {
    this.cdpLogdriverProvider = cdpLogdriverProvider;
    this.readerSdkApplicationIdProvider = readerSdkApplicationIdProvider;
    this.localeProvider = localeProvider;
    this.onboardRedirectSettingsProvider = onboardRedirectSettingsProvider;
  }

  @Override
  public CdpAnalyticsFactory get() {
    // The locale provider is passed through unresolved so its value can be read later.
    return provideCdpAnalyticsFactoryOnlyRealCdp(cdpLogdriverProvider.get(), readerSdkApplicationIdProvider.get(), localeProvider, onboardRedirectSettingsProvider.get());
  }

  /**
   * Wraps the four providers without reading any of them.
   */
  public static CdpHelperModule_ProvideCdpAnalyticsFactoryOnlyRealCdpFactory create(
      Provider<CdpLogdriver> cdpLogdriverProvider,
      Provider<String> readerSdkApplicationIdProvider, Provider<Locale> localeProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider) {
    return new CdpHelperModule_ProvideCdpAnalyticsFactoryOnlyRealCdpFactory(cdpLogdriverProvider, readerSdkApplicationIdProvider, localeProvider, onboardRedirectSettingsProvider);
  }

  public static CdpAnalyticsFactory provideCdpAnalyticsFactoryOnlyRealCdp(
      CdpLogdriver cdpLogdriver, String readerSdkApplicationId, Provider<Locale> localeProvider,
      Preference<String> onboardRedirectSettings) {
    // A null from the module fails this check with the message shown, so callers never receive
    // null.
    return Preconditions.checkNotNull(CdpHelperModule.INSTANCE.provideCdpAnalyticsFactoryOnlyRealCdp(cdpLogdriver, readerSdkApplicationId, localeProvider, onboardRedirectSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
