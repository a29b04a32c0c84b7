/*
 * Produces an EditCustomerInternalViewFactory from two providers: one for the
 * EditCustomerLayoutRunner factory and one for the ContactBookLayoutRunner factory. get resolves
 * both at call time and passes them to newInstance, which calls the constructor; create only
 * stores the providers.
 */
package com.squareup.ui.crm.edit;

import com.squareup.ui.crm.edit.contactbook.ContactBookLayoutRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomerInternalViewFactory_Factory
    implements Factory<EditCustomerInternalViewFactory> {
  private final Provider<EditCustomerLayoutRunner.Factory> layoutRunnerFactoryProvider;

  private final Provider<ContactBookLayoutRunner.Factory> contactBookRunnerFactoryProvider;

  public EditCustomerInternalViewFactory_Factory(
      Provider<EditCustomerLayoutRunner.Factory> layoutRunnerFactoryProvider,
      Provider<ContactBookLayoutRunner.Factory> contactBookRunnerFactoryProvider) {
    this.layoutRunnerFactoryProvider = layoutRunnerFactoryProvider;
    this.contactBookRunnerFactoryProvider = contactBookRunnerFactoryProvider;
  }

  @Override
  public EditCustomerInternalViewFactory get() {
    // Both providers are read on every get, so each call yields a separate view factory over
    // whatever the providers return.
    return newInstance(layoutRunnerFactoryProvider.get(), contactBookRunnerFactoryProvider.get());
  }

  public static EditCustomerInternalViewFactory_Factory create(
      Provider<EditCustomerLayoutRunner.Factory> layoutRunnerFactoryProvider,
      Provider<ContactBookLayoutRunner.Factory> contactBookRunnerFactoryProvider) {
    return new EditCustomerInternalViewFactory_Factory(
        layoutRunnerFactoryProvider, contactBookRunnerFactoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order as the fields; swapping the two would not
   * compile because their types differ.
   */
  public static EditCustomerInternalViewFactory newInstance(
      EditCustomerLayoutRunner.Factory layoutRunnerFactory,
      ContactBookLayoutRunner.Factory contactBookRunnerFactory) {
    return new EditCustomerInternalViewFactory(layoutRunnerFactory, contactBookRunnerFactory);
  }
}
