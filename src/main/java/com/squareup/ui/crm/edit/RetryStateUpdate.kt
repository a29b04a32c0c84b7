/*
 * Updater that replaces the whole next state with a saved state, overwriting anything the action
 * had already set.
 */
package com.squareup.ui.crm.edit

import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class RetryStateUpdate(private val retryState: EditCustomerState) :
  (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(updater: Updater<EditCustomerState, EditCustomerOutput>) {
    updater.nextState = retryState
  }
}
