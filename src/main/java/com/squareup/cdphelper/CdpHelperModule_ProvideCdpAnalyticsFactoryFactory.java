/*
 * Dagger Factory that supplies a CdpAnalyticsFactory by handing its inputs to
 * CdpHelperModule.INSTANCE. Those inputs are a logdriver, an application id, a locale provider, a
 * preference and a client-creating function. get() reads the providers on every call and returns
 * whatever the module builds, so this class keeps no instance of its own. The static provide
 * method can also be called directly with resolved values.
 */
package com.squareup.cdphelper;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.cdp.CdpClient;
import com.squareup.cdp.CdpLogdriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class CdpHelperModule_ProvideCdpAnalyticsFactoryFactory implements Factory<CdpAnalyticsFactory> {
  private final Provider<CdpLogdriver> cdpLogdriverProvider;

  private final Provider<String> readerSdkApplicationIdProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Preference<String>> onboardRedirectSettingsProvider;

  /**
   * Yields a function that makes a CdpClient from a String and a CdpLogdriver. It is resolved once
   * per get() call and handed on to the module.
   */
  private final Provider<Function2<String, CdpLogdriver, CdpClient>> createClientDelegateProvider;

  public CdpHelperModule_ProvideCdpAnalyticsFactoryFactory(
      Provider<CdpLogdriver> cdpLogdriverProvider,
      Provider<String> readerSdkApplicationIdProvider, Provider<Locale> localeProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider,
      Provider<Function2<String, CdpLogdriver, CdpClient>> createClientDelegateProvider) {
    this.cdpLogdriverProvider = cdpLogdriverProvider;
    this.readerSdkApplicationIdProvider = readerSdkApplicationIdProvider;
    this.localeProvider = localeProvider;
    this.onboardRedirectSettingsProvider = onboardRedirectSettingsProvider;
    this.createClientDelegateProvider = createClientDelegateProvider;
  }

  @Override
  public CdpAnalyticsFactory get() {
    // Every provider except the locale one is resolved here. The locale is passed as the Provider
    // itself, so the module can read it later and get the current value rather than the one at
    // construction.
    return provideCdpAnalyticsFactory(cdpLogdriverProvider.get(), readerSdkApplicationIdProvider.get(), localeProvider, onboardRedirectSettingsProvider.get(), createClientDelegateProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static CdpHelperModule_ProvideCdpAnalyticsFactoryFactory create(
      Provider<CdpLogdriver> cdpLogdriverProvider,
      Provider<String> readerSdkApplicationIdProvider, Provider<Locale> localeProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider,
      Provider<Function2<String, CdpLogdriver, CdpClient>> createClientDelegateProvider) {
    return new CdpHelperModule_ProvideCdpAnalyticsFactoryFactory(cdpLogdriverProvider, readerSdkApplicationIdProvider, localeProvider, onboardRedirectSettingsProvider, createClientDelegateProvider);
  }

  public static CdpAnalyticsFactory provideCdpAnalyticsFactory(
      CdpLogdriver cdpLogdriver, String readerSdkApplicationId, Provider<Locale> localeProvider,
      Preference<String> onboardRedirectSettings,
      Function2<String, CdpLogdriver, CdpClient> createClientDelegate) {
    // The module's result is checked for null, so a null CdpAnalyticsFactory fails here with this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(CdpHelperModule.INSTANCE.provideCdpAnalyticsFactory(cdpLogdriver, readerSdkApplicationId, localeProvider, onboardRedirectSettings, createClientDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
