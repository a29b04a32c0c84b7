/*
 * Supplies a ContactListViewV2 with its presenter: create or the constructor keeps a provider, and
 * each injectMembers call takes one presenter from it and hands it to injectPresenter, which casts
 * it and writes the view's presenter field.
 */
package com.squareup.ui.crm.cards.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a ContactListViewV2 from a provider.
 */
public final class ContactListViewV2_MembersInjector implements MembersInjector<ContactListViewV2> {
  private final Provider<ContactListPresenterV2> presenterProvider;

  public ContactListViewV2_MembersInjector(Provider<ContactListPresenterV2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactListViewV2> create(Provider<ContactListPresenterV2> presenterProvider) {
    return new ContactListViewV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactListViewV2 instance) {
    // A new get() runs on every call, so whether views share one presenter depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactListViewV2 instance, Object presenter) {
    // The cast throws ClassCastException for any object that is not a ContactListPresenterV2; null
    // passes through and leaves the field null.
    instance.presenter = (ContactListPresenterV2) presenter;
  }
}
