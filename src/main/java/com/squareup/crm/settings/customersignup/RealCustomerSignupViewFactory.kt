/*
 * Joins two bindings into one view factory: the CustomerSignupLayoutRunner binding, built from the
 * injected runner factory, and ServerErrorDialogScreen.
 */
package com.squareup.crm.settings.customersignup

import com.squareup.crm.settings.customersignup.errors.ServerErrorDialogFactory
import com.squareup.crm.settings.customersignup.errors.ServerErrorDialogScreen
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

internal class RealCustomerSignupViewFactory @Inject constructor(
  customerSignupLayoutRunnerFactory: CustomerSignupLayoutRunner.Factory
) : AbstractWorkflowViewFactory(
    CustomerSignupLayoutRunner.Binding(customerSignupLayoutRunnerFactory),
    AbstractWorkflowViewFactory.bindDialog(ServerErrorDialogScreen::class, ::ServerErrorDialogFactory)
) ,
  CustomerSignupViewFactory
