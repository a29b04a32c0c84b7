/*
 * Supplies DaysOfWeekView's locale field from a provider, taking one value per injectMembers call.
 * The static injectLocale writes the package-private field directly, and injectMembers delegates
 * to it.
 */
package com.squareup.ui.tender;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class DaysOfWeekView_MembersInjector implements MembersInjector<DaysOfWeekView> {
  private final Provider<Locale> localeProvider;

  public DaysOfWeekView_MembersInjector(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public void injectMembers(DaysOfWeekView instance) {
    injectLocale(instance, localeProvider.get());
  }

  public static MembersInjector<DaysOfWeekView> create(Provider<Locale> localeProvider) {
    return new DaysOfWeekView_MembersInjector(localeProvider);
  }

  public static void injectLocale(DaysOfWeekView instance, Locale locale) {
    instance.locale = locale;
  }
}
