/*
 * Handles dismissal of the network-error screen. It returns to the cancelState saved in the
 * ShowingNetworkError phase, or, when none was saved, sends the workflow's closeAction for these
 * props.
 */
package com.squareup.ui.crm.edit

import com.squareup.ui.crm.edit.EditCustomerState.Phase.ShowingNetworkError
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.action

internal class ErrorScreenDismiss(
  private val workflow: RealEditCustomerWorkflow,
  private val state: EditCustomerState,
  private val context: RenderContext<EditCustomerState, EditCustomerOutput>,
  private val props: EditCustomerProps
) : () -> Unit {
  override fun invoke() {
    // The phase must be ShowingNetworkError or the cast throws; this reads the state captured at
    // construction.
    if ((state.phase as ShowingNetworkError).cancelState != null) {
      context.actionSink.send(workflow.action {
        nextState = (state.phase as ShowingNetworkError).cancelState!!
      })
    } else {
      context.actionSink.send(workflow.closeAction(props))
    }
  }
}
