/*
 * Gathers the view factories the Edit Customer screens draw on (its own screens plus groups,
 * address, date picker, list picker and system permissions) and passes them all to
 * OverridingWorkflowViewFactory as one injectable factory.
 */
package com.squareup.ui.crm.edit

import com.squareup.address.workflow.AddressViewFactory
import com.squareup.address.workflow.LayoutType
import com.squareup.crm.groups.GroupsViewFactory
import com.squareup.listpicker.ListPickerViewFactory
import com.squareup.register.widgets.NohoDatePickerDialogViewFactory
import com.squareup.systempermissions.workflow.SystemPermissionsViewFactory
import javax.inject.Inject
import shadow.com.squareup.workflow.OverridingWorkflowViewFactory

/**
 * The address factory is the only one not injected ready-made: it is built from the injected
 * Factory with the Noho layout type.
 */
class EditCustomerViewFactory @Inject constructor(
  editCustomerInternalViewFactory: EditCustomerInternalViewFactory,
  groupsViewFactory: GroupsViewFactory,
  addressViewFactoryFactory: AddressViewFactory.Factory,
  datePickerViewFactory: NohoDatePickerDialogViewFactory,
  listPickerViewFactory: ListPickerViewFactory,
  systemPermissionsViewFactory: SystemPermissionsViewFactory
) : OverridingWorkflowViewFactory(
  editCustomerInternalViewFactory,
  groupsViewFactory,
  addressViewFactoryFactory.create(LayoutType.Noho),
  datePickerViewFactory,
  listPickerViewFactory,
  systemPermissionsViewFactory
)
