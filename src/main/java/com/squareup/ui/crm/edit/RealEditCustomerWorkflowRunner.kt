/*
 * Hosts the edit-customer workflow inside the container: start supplies the props, each new set of
 * screens is pushed onto the container's stack, and any output ends the scope.
 */
package com.squareup.ui.crm.edit

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.MortarScopes
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

/**
 * Runs [EditCustomerWorkflow] in the [PosContainer], leaving [EditCustomerScope]
 * once the workflow produces a result.
 */
class RealEditCustomerWorkflowRunner @Inject constructor(
  viewFactory: EditCustomerViewFactory,
  override val workflow: EditCustomerWorkflow,
  private val container: PosContainer,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement
) : DynamicPropsWorkflowV2Runner<EditCustomerProps, EditCustomerOutput>(
    EditCustomerWorkflowRunner.NAME,
    container.nextHistory(),
    viewFactory
),
  EditCustomerWorkflowRunner {

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)

    // The passcode timer stays off until this scope exits.
    passcodeEmployeeManagement.disableTimer(MortarScopes.completeOnExit(newScope))
    // These subscriptions end with the scope, so no screens are pushed after it exits.
    onUpdateScreens().subscribeWith(newScope) {
      container.pushStack(it)
    }

    // Any output, saved or canceled, pops history back past EditCustomerScope.
    onResult().subscribeWith(newScope) {
      container.goBackPast(EditCustomerScope::class.java)
    }
  }

  override fun start(initialProps: EditCustomerProps) {
    props = initialProps
    ensureWorkflow()
  }
}
