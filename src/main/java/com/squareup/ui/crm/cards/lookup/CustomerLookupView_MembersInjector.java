/*
 * Fills CustomerLookupView's three injected fields from their providers, in the order presenter,
 * phone number scrubber, then resources, calling each provider's get() once per injectMembers
 * call. Each static inject method writes a single field and can be used without an injector
 * instance.
 */
package com.squareup.ui.crm.cards.lookup;

import com.squareup.text.InsertingScrubber;
import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerLookupView_MembersInjector implements MembersInjector<CustomerLookupView> {
  private final Provider<CustomerLookupPresenter> presenterProvider;

  private final Provider<InsertingScrubber> phoneNumberScrubberProvider;

  private final Provider<Res> resProvider;

  public CustomerLookupView_MembersInjector(Provider<CustomerLookupPresenter> presenterProvider,
      Provider<InsertingScrubber> phoneNumberScrubberProvider, Provider<Res> resProvider) {
    this.presenterProvider = presenterProvider;
    this.phoneNumberScrubberProvider = phoneNumberScrubberProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<CustomerLookupView> create(
      Provider<CustomerLookupPresenter> presenterProvider,
      Provider<InsertingScrubber> phoneNumberScrubberProvider, Provider<Res> resProvider) {
    return new CustomerLookupView_MembersInjector(presenterProvider, phoneNumberScrubberProvider,
        resProvider);
  }

  @Override
  public void injectMembers(CustomerLookupView instance) {
    // Each get() runs on every injection, so whether views share one presenter depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
    injectPhoneNumberScrubber(instance, phoneNumberScrubberProvider.get());
    injectRes(instance, resProvider.get());
  }

  public static void injectPresenter(CustomerLookupView instance, Object presenter) {
    // The presenter comes in as Object and is cast; passing another type throws
    // ClassCastException.
    instance.presenter = (CustomerLookupPresenter) presenter;
  }

  public static void injectPhoneNumberScrubber(CustomerLookupView instance,
      InsertingScrubber phoneNumberScrubber) {
    // Unlike injectPresenter, the scrubber and Res setters take their exact types, so no cast is
    // involved.
    instance.phoneNumberScrubber = phoneNumberScrubber;
  }

  public static void injectRes(CustomerLookupView instance, Res res) {
    instance.res = res;
  }
}
