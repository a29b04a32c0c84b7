package com.squareup.ui.activity.billhistory;

import dagger.MembersInjector;

import java.util.Locale;
import javax.inject.Provider;

/**
 * Hands the locale provider itself to a BillHistoryItemsSection, so the locale is read when the
 * section asks for it.
 */
public final class BillHistoryItemsSection_MembersInjector
    implements MembersInjector<BillHistoryItemsSection> {
  private final Provider<Locale> localeProvider;

  public BillHistoryItemsSection_MembersInjector(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<BillHistoryItemsSection> create(Provider<Locale> localeProvider) {
    return new BillHistoryItemsSection_MembersInjector(localeProvider);
  }

  @Override
  public void injectMembers(BillHistoryItemsSection instance) {
    injectLocaleProvider(instance, localeProvider);
  }

  public static void injectLocaleProvider(BillHistoryItemsSection instance,
      Provider<Locale> localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
