/*
 * Dagger factory for the constant-false address-book switch. create hands out one shared factory
 * kept in a nested holder. get and newInstance build a new object on every call.
 */
package com.squareup.ui.crm;

import dagger.internal.Factory;

public final class MaybeContactAddressBookEnabled_NoContactAddressBook_Factory implements Factory<MaybeContactAddressBookEnabled.NoContactAddressBook> {
  @Override
  public MaybeContactAddressBookEnabled.NoContactAddressBook get() {
    return newInstance();
  }

  public static MaybeContactAddressBookEnabled_NoContactAddressBook_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaybeContactAddressBookEnabled.NoContactAddressBook newInstance() {
    return new MaybeContactAddressBookEnabled.NoContactAddressBook();
  }

  /**
   * The JVM initializes this holder on the first create call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MaybeContactAddressBookEnabled_NoContactAddressBook_Factory INSTANCE = new MaybeContactAddressBookEnabled_NoContactAddressBook_Factory();
  }
}
