/*
 * Builds ContactListPresenterV2 for Dagger from providers of its three dependencies.
 */
package com.squareup.ui.crm.cards.contact;

import com.squareup.text.PhoneNumberHelper;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Each get() reads all three providers and constructs a new presenter, so whether instances are
 * shared depends only on the scope the factory is bound in.
 */
public final class ContactListPresenterV2_Factory implements Factory<ContactListPresenterV2> {
  private final Provider<Res> resProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<PhoneNumberHelper> phoneHelperProvider;

  public ContactListPresenterV2_Factory(
      Provider<Res> resProvider,
      Provider<Locale> localeProvider,
      Provider<PhoneNumberHelper> phoneHelperProvider) {
    this.resProvider = resProvider;
    this.localeProvider = localeProvider;
    this.phoneHelperProvider = phoneHelperProvider;
  }

  @Override
  public ContactListPresenterV2 get() {
    return newInstance(resProvider.get(), localeProvider.get(), phoneHelperProvider.get());
  }

  /**
   * Static entry points let generated components create the factory, or build a presenter from
   * dependencies that are already resolved.
   */
  public static ContactListPresenterV2_Factory create(
      Provider<Res> resProvider,
      Provider<Locale> localeProvider,
      Provider<PhoneNumberHelper> phoneHelperProvider) {
    return new ContactListPresenterV2_Factory(resProvider, localeProvider, phoneHelperProvider);
  }

  public static ContactListPresenterV2 newInstance(
      Res res, Locale locale, PhoneNumberHelper phoneHelper) {
    return new ContactListPresenterV2(res, locale, phoneHelper);
  }
}
