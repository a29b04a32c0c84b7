/*
 * Assembles an EditCustomerViewFactory from six providers: the internal view factory plus the
 * groups, address, date-picker, list-picker and system-permissions view factories. create stores
 * the providers without reading them. get reads each one once, in field order, and forwards the
 * results to newInstance, which passes them positionally to the EditCustomerViewFactory
 * constructor. Each get yields a new EditCustomerViewFactory.
 */
package com.squareup.ui.crm.edit;

import com.squareup.address.workflow.AddressViewFactory;
import com.squareup.crm.groups.GroupsViewFactory;
import com.squareup.listpicker.ListPickerViewFactory;
import com.squareup.register.widgets.NohoDatePickerDialogViewFactory;
import com.squareup.systempermissions.workflow.SystemPermissionsViewFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomerViewFactory_Factory implements Factory<EditCustomerViewFactory> {
  private final Provider<EditCustomerInternalViewFactory> internalViewFactoryProvider;

  private final Provider<GroupsViewFactory> groupsViewFactoryProvider;

  /**
   * Supplies the nested AddressViewFactory.Factory type rather than an AddressViewFactory, unlike
   * the other view-factory providers.
   */
  private final Provider<AddressViewFactory.Factory> addressViewFactoryProvider;

  private final Provider<NohoDatePickerDialogViewFactory> datePickerViewFactoryProvider;

  private final Provider<ListPickerViewFactory> listPickerViewFactoryProvider;

  private final Provider<SystemPermissionsViewFactory> systemPermissionsViewFactoryProvider;

  public EditCustomerViewFactory_Factory(
      Provider<EditCustomerInternalViewFactory> internalViewFactoryProvider,
      Provider<GroupsViewFactory> groupsViewFactoryProvider,
      Provider<AddressViewFactory.Factory> addressViewFactoryProvider,
      Provider<NohoDatePickerDialogViewFactory> datePickerViewFactoryProvider,
      Provider<ListPickerViewFactory> listPickerViewFactoryProvider,
      Provider<SystemPermissionsViewFactory> systemPermissionsViewFactoryProvider) {
    // The fields are final and set once, so a factory instance always resolves through the same
    // six providers.
    this.internalViewFactoryProvider = internalViewFactoryProvider;
    this.groupsViewFactoryProvider = groupsViewFactoryProvider;
    this.addressViewFactoryProvider = addressViewFactoryProvider;
    this.datePickerViewFactoryProvider = datePickerViewFactoryProvider;
    this.listPickerViewFactoryProvider = listPickerViewFactoryProvider;
    this.systemPermissionsViewFactoryProvider = systemPermissionsViewFactoryProvider;
  }

  @Override
  public EditCustomerViewFactory get() {
    // Java evaluates these arguments left to right, so the providers are read in declaration
    // order; if one throws, construction stops and no later provider is read.
    return newInstance(
        internalViewFactoryProvider.get(),
        groupsViewFactoryProvider.get(),
        addressViewFactoryProvider.get(),
        datePickerViewFactoryProvider.get(),
        listPickerViewFactoryProvider.get(),
        systemPermissionsViewFactoryProvider.get());
  }

  public static EditCustomerViewFactory_Factory create(
      Provider<EditCustomerInternalViewFactory> internalViewFactoryProvider,
      Provider<GroupsViewFactory> groupsViewFactoryProvider,
      Provider<AddressViewFactory.Factory> addressViewFactoryProvider,
      Provider<NohoDatePickerDialogViewFactory> datePickerViewFactoryProvider,
      Provider<ListPickerViewFactory> listPickerViewFactoryProvider,
      Provider<SystemPermissionsViewFactory> systemPermissionsViewFactoryProvider) {
    // Only stores the six providers; no dependency is created until get is called.
    return new EditCustomerViewFactory_Factory(
        internalViewFactoryProvider,
        groupsViewFactoryProvider,
        addressViewFactoryProvider,
        datePickerViewFactoryProvider,
        listPickerViewFactoryProvider,
        systemPermissionsViewFactoryProvider);
  }

  /**
   * Parameter order must match the EditCustomerViewFactory constructor; all six parameters have
   * distinct types, so a mismatch fails to compile rather than silently swapping values.
   */
  public static EditCustomerViewFactory newInstance(
      EditCustomerInternalViewFactory internalViewFactory,
      GroupsViewFactory groupsViewFactory,
      AddressViewFactory.Factory addressViewFactory,
      NohoDatePickerDialogViewFactory datePickerViewFactory,
      ListPickerViewFactory listPickerViewFactory,
      SystemPermissionsViewFactory systemPermissionsViewFactory) {
    return new EditCustomerViewFactory(
        internalViewFactory,
        groupsViewFactory,
        addressViewFactory,
        datePickerViewFactory,
        listPickerViewFactory,
        systemPermissionsViewFactory);
  }
}
