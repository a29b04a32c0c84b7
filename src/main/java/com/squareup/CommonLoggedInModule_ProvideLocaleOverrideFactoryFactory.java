/*
 * Generated factory for LocaleOverrideFactory. It stores providers for the Application and the
 * default Locale, reads both only when get() is called, and passes them to the module method. The
 * result is checked for null before it is returned.
 */
package com.squareup;

import android.app.Application;

import com.squareup.locale.LocaleOverrideFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class CommonLoggedInModule_ProvideLocaleOverrideFactoryFactory implements Factory<LocaleOverrideFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<Locale> localeProvider;

  public CommonLoggedInModule_ProvideLocaleOverrideFactoryFactory(
      Provider<Application> contextProvider, Provider<Locale> localeProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LocaleOverrideFactory get() {
    // Both providers are read again on every call, so a change in the Locale binding shows up in
    // the next LocaleOverrideFactory built here.
    return provideLocaleOverrideFactory(contextProvider.get(), localeProvider.get());
  }

  public static CommonLoggedInModule_ProvideLocaleOverrideFactoryFactory create(Provider<Application> contextProvider, Provider<Locale> localeProvider) {
    return new CommonLoggedInModule_ProvideLocaleOverrideFactoryFactory(contextProvider, localeProvider);
  }

  /**
   * Shared entry point for get() and for direct callers. The Application passed in becomes the
   * context argument of the module method.
   */
  public static LocaleOverrideFactory provideLocaleOverrideFactory(Application context, Locale defaultLocale) {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideLocaleOverrideFactory(context, defaultLocale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
