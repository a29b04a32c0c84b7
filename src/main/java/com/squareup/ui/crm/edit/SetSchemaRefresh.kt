package com.squareup.ui.crm.edit

import com.squareup.ui.crm.edit.EditCustomerState.Phase
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * All schema data is now outdated, so clear it out and load it again.
 */
internal object SetSchemaRefresh : (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  /**
   * Clears all cached schemas and enters LoadingSchema with refreshing set, so no stale schema
   * values survive the reload.
   */
  override fun invoke(updater: Updater<EditCustomerState, EditCustomerOutput>) {
    updater.nextState = updater.nextState.copy(
        schema = null, // Discard all old schema values
        phase = Phase.LoadingSchema(/*refreshing =*/ true)
    )
  }
}
