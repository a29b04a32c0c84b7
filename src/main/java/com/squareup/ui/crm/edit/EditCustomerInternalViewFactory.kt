package com.squareup.ui.crm.edit

import com.squareup.crm.workflow.ErrorDialogFactory
import com.squareup.ui.crm.edit.contactbook.ContactBookLayoutRunner
import com.squareup.ui.crm.edit.phone.EditCustomerPhoneLayoutRunner
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * Provides individual view factories from child layout runners.
 */
class EditCustomerInternalViewFactory @Inject constructor(
  editCustomerLayoutRunnerFactory: EditCustomerLayoutRunner.Factory,
  contactBookLayoutFactory: ContactBookLayoutRunner.Factory
) : AbstractWorkflowViewFactory(
    EditCustomerLayoutRunner.Binding(editCustomerLayoutRunnerFactory),
    ContactBookLayoutRunner.Binding(contactBookLayoutFactory),
    EditCustomerPhoneLayoutRunner,
    ErrorDialogFactory
)
