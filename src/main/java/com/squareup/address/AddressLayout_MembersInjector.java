/*
 * Sets the runner field of an AddressLayout. injectMembers takes one runner from the provider on
 * each call and writes it through injectRunner.
 */
package com.squareup.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressLayout_MembersInjector implements MembersInjector<AddressLayout> {
  private final Provider<AddressLayoutRunner> runnerProvider;

  public AddressLayout_MembersInjector(Provider<AddressLayoutRunner> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  public static MembersInjector<AddressLayout> create(
      Provider<AddressLayoutRunner> runnerProvider) {
    return new AddressLayout_MembersInjector(runnerProvider);
  }

  @Override
  public void injectMembers(AddressLayout instance) {
    injectRunner(instance, runnerProvider.get());
  }

  public static void injectRunner(AddressLayout instance, AddressLayoutRunner runner) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.runner = runner;
  }
}
