/*
 * Dagger factory that builds RealBuyerLocaleOverride from the Android Application, a
 * LocaleChangedNotifier, user settings, feature flags and a Locale. The constructor captures the
 * five providers. get resolves each one and forwards the values to newInstance, whose parameter
 * order must line up with the RealBuyerLocaleOverride constructor. Because the Locale comes
 * through a provider, its value is whatever that binding yields at the moment get runs.
 */
package com.squareup.buyer.language;

import android.app.Application;

import com.squareup.locale.LocaleChangedNotifier;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.UserSettingsProvider;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class RealBuyerLocaleOverride_Factory implements Factory<RealBuyerLocaleOverride> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocaleChangedNotifier> localeChangedNotifierProvider;

  private final Provider<UserSettingsProvider> userSettingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Locale> localeProvider;

  public RealBuyerLocaleOverride_Factory(Provider<Application> applicationProvider,
      Provider<LocaleChangedNotifier> localeChangedNotifierProvider,
      Provider<UserSettingsProvider> userSettingsProvider, Provider<Features> featuresProvider,
      Provider<Locale> localeProvider) {
    this.applicationProvider = applicationProvider;
    this.localeChangedNotifierProvider = localeChangedNotifierProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.featuresProvider = featuresProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public RealBuyerLocaleOverride get() {
    // Each call re-reads all five providers. A later call can therefore receive a different Locale
    // or settings object if those bindings return new values.
    return newInstance(applicationProvider.get(), localeChangedNotifierProvider.get(), userSettingsProvider.get(), featuresProvider.get(), localeProvider.get());
  }

  public static RealBuyerLocaleOverride_Factory create(
      Provider<Application> applicationProvider,
      Provider<LocaleChangedNotifier> localeChangedNotifierProvider,
      Provider<UserSettingsProvider> userSettingsProvider, Provider<Features> featuresProvider,
      Provider<Locale> localeProvider) {
    return new RealBuyerLocaleOverride_Factory(applicationProvider, localeChangedNotifierProvider, userSettingsProvider, featuresProvider, localeProvider);
  }

  /**
   * Lets callers construct the override from instances they already hold.
   */
  public static RealBuyerLocaleOverride newInstance(Application application,
      LocaleChangedNotifier localeChangedNotifier, UserSettingsProvider userSettingsProvider,
      Features features, Locale locale) {
    return new RealBuyerLocaleOverride(application, localeChangedNotifier, userSettingsProvider, features, locale);
  }
}
