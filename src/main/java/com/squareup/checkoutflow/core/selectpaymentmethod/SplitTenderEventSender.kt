package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.SplitTender
import shadow.com.squareup.workflow.legacy.WorkflowInput

/** Sends a split tender event to the select method input. */
internal class SplitTenderEventSender(
  private val selectMethodInput: WorkflowInput<Event>
) : () -> Unit {
  override operator fun invoke() {
    // Each invoke sends one SplitTender event, so repeated calls send repeated events.
    selectMethodInput.sendEvent(SplitTender)
  }
}
