/*
 * Sets the three injected fields of ContactEditView from Dagger providers. The constructor and
 * create only store the providers. Each injectMembers call draws one value from each provider and
 * writes it through the static setters, in the order presenter, scrubber, res. The static setters
 * can also be called directly to set a single field.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.text.InsertingScrubber;
import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactEditView_MembersInjector implements MembersInjector<ContactEditView> {
  /**
   * Providers are queried on each injection; whether instances are shared depends on how each
   * provider is bound.
   */
  private final Provider<ContactEditPresenter> presenterProvider;

  private final Provider<InsertingScrubber> phoneNumberScrubberProvider;

  private final Provider<Res> resProvider;

  public ContactEditView_MembersInjector(Provider<ContactEditPresenter> presenterProvider,
      Provider<InsertingScrubber> phoneNumberScrubberProvider, Provider<Res> resProvider) {
    this.presenterProvider = presenterProvider;
    this.phoneNumberScrubberProvider = phoneNumberScrubberProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<ContactEditView> create(
      Provider<ContactEditPresenter> presenterProvider,
      Provider<InsertingScrubber> phoneNumberScrubberProvider, Provider<Res> resProvider) {
    return new ContactEditView_MembersInjector(
        presenterProvider, phoneNumberScrubberProvider, resProvider);
  }

  @Override
  public void injectMembers(ContactEditView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPhoneNumberScrubber(instance, phoneNumberScrubberProvider.get());
    injectRes(instance, resProvider.get());
  }

  /**
   * Takes Object and casts it, so a value that is not a ContactEditPresenter fails with
   * ClassCastException here.
   */
  public static void injectPresenter(ContactEditView instance, Object presenter) {
    instance.presenter = (ContactEditPresenter) presenter;
  }

  public static void injectPhoneNumberScrubber(
      ContactEditView instance, InsertingScrubber phoneNumberScrubber) {
    instance.phoneNumberScrubber = phoneNumberScrubber;
  }

  public static void injectRes(ContactEditView instance, Res res) {
    instance.res = res;
  }
}
