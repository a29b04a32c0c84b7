/*
 * A yes/no switch for the contact address book feature, with one Dagger module per answer. Each
 * module binds the interface to a constant implementation: one always returns false and the other
 * always returns true. A graph installs one of the two modules to pick the answer.
 */
package com.squareup.ui.crm;

import dagger.Binds;

import javax.inject.Inject;

/**
 * Used to determine if the Contact Address Book functionality is enabled.
 */
public interface MaybeContactAddressBookEnabled {
  boolean isEnabled();

  @dagger.Module
  abstract class NoContactAddressBookModule {
    @Binds
    abstract MaybeContactAddressBookEnabled contactAddressBookEnabled(NoContactAddressBook noContactAddressBook);
  }

  @dagger.Module
  abstract class ContactAddressBookEnabledModule {
    @Binds
    abstract MaybeContactAddressBookEnabled contactAddressBookEnabled(
        ContactAddressBookEnabled enabled);
  }

  /**
   * Constant-false binding used by NoContactAddressBookModule.
   */
  class NoContactAddressBook implements MaybeContactAddressBookEnabled {
    @Inject public NoContactAddressBook() {}

    @Override public boolean isEnabled() {
      return false;
    }
  }

  class ContactAddressBookEnabled implements MaybeContactAddressBookEnabled {
    @Inject public ContactAddressBookEnabled() {}

    @Override public boolean isEnabled() {
      return true;
    }
  }
}
