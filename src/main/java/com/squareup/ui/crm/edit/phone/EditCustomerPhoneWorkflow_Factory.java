/*
 * Dagger Factory that assembles an EditCustomerPhoneWorkflow from a phone number scrubber factory,
 * the list picker workflow, resources and the supported-countries provider. The constructor stores
 * the four providers. get() resolves them together and forwards to newInstance. create is the
 * static entry point that takes providers.
 */
package com.squareup.ui.crm.edit.phone;

import com.squareup.country.SupportedCountriesProvider;
import com.squareup.listpicker.ListPickerWorkflow;
import com.squareup.text.PhoneNumberScrubberFactory;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomerPhoneWorkflow_Factory implements Factory<EditCustomerPhoneWorkflow> {
  private final Provider<PhoneNumberScrubberFactory> phoneNumberScrubberFactoryProvider;

  private final Provider<ListPickerWorkflow> listPickerWorkflowProvider;

  private final Provider<Res> resProvider;

  private final Provider<SupportedCountriesProvider> supportedCountriesProvider;

  public EditCustomerPhoneWorkflow_Factory(
      Provider<PhoneNumberScrubberFactory> phoneNumberScrubberFactoryProvider,
      Provider<ListPickerWorkflow> listPickerWorkflowProvider, Provider<Res> resProvider,
      Provider<SupportedCountriesProvider> supportedCountriesProvider) {
    this.phoneNumberScrubberFactoryProvider = phoneNumberScrubberFactoryProvider;
    this.listPickerWorkflowProvider = listPickerWorkflowProvider;
    this.resProvider = resProvider;
    this.supportedCountriesProvider = supportedCountriesProvider;
  }

  @Override
  public EditCustomerPhoneWorkflow get() {
    // Provider values are fetched in constructor-parameter order, and a new workflow is built on
    // every call, so nothing is cached here.
    return newInstance(phoneNumberScrubberFactoryProvider.get(), listPickerWorkflowProvider.get(), resProvider.get(), supportedCountriesProvider.get());
  }

  public static EditCustomerPhoneWorkflow_Factory create(
      Provider<PhoneNumberScrubberFactory> phoneNumberScrubberFactoryProvider,
      Provider<ListPickerWorkflow> listPickerWorkflowProvider, Provider<Res> resProvider,
      Provider<SupportedCountriesProvider> supportedCountriesProvider) {
    return new EditCustomerPhoneWorkflow_Factory(phoneNumberScrubberFactoryProvider, listPickerWorkflowProvider, resProvider, supportedCountriesProvider);
  }

  /**
   * Builds the workflow directly from values without going through providers. The argument order
   * must match the EditCustomerPhoneWorkflow constructor.
   */
  public static EditCustomerPhoneWorkflow newInstance(
      PhoneNumberScrubberFactory phoneNumberScrubberFactory, ListPickerWorkflow listPickerWorkflow,
      Res res, SupportedCountriesProvider supportedCountriesProvider) {
    return new EditCustomerPhoneWorkflow(phoneNumberScrubberFactory, listPickerWorkflow, res, supportedCountriesProvider);
  }
}
