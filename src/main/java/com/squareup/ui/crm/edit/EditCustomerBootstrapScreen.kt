/*
 * Bootstraps the edit-customer workflow under an EditCustomerScope. When registered, it subscribes
 * to the workflow runner's results and turns each into an UpdateCustomerFlow.Result that carries
 * the props' type and result key. The result is emitted to the injected flow, and only then is the
 * runner started with the props.
 */
package com.squareup.ui.crm.edit

import com.squareup.container.BlockingBootstrapTreeKey
import com.squareup.ui.buyer.PaymentExempt
import com.squareup.ui.crm.edit.EditCustomerOutput.EditCustomerCanceled
import com.squareup.ui.crm.edit.EditCustomerOutput.EditCustomerSaved
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.updatecustomerapi.UpdateCustomerFlow
import com.squareup.updatecustomerapi.UpdateCustomerFlow.Result
import shadow.mortar.MortarScope

internal class EditCustomerBootstrapScreen(
  parentKey: RegisterTreeKey,
  private val props: EditCustomerProps,
  private val updateCustomerFlow: UpdateCustomerFlow
) : BlockingBootstrapTreeKey(), PaymentExempt {

  /**
   * The scope is derived from the given parent key, so this screen sits under the edit-customer
   * scope.
   */
  private val parentScope = EditCustomerScope(parentKey)
  override fun getParentKey(): Any = parentScope

  override fun doRegister(scope: MortarScope) {
    val runner = EditCustomerWorkflowRunner.get(scope)
    // A cancellation becomes a result with a null contact, and a save carries the saved contact.
    // In both cases historyFunc returns the history unchanged.
    runner.onResult()
        .map { output ->
          when (output) {
            is EditCustomerCanceled -> {
              Result(
                  type = props.type,
                  contact = null,
                  updateCustomerResultKey = props.updateCustomerResultKey,
                  historyFunc = {
                    it
                  }
              )
            }
            is EditCustomerSaved -> {
              Result(
                  type = props.type,
                  contact = output.contact,
                  updateCustomerResultKey = props.updateCustomerResultKey,
                  historyFunc = {
                    it
                  }
              )
            }
          }
        }
        .subscribe(updateCustomerFlow::emitResult)

    // Subscribing before start means any result emitted after the runner starts reaches the flow.
    runner.start(props)
  }
}
