/*
 * Models two event kinds: a singleton close event and a data event carrying the tapped action.
 */
package com.squareup.ui.crm.eventnotifiers

sealed class ViewCustomerWrapperWorkflowEvent {
  object ViewCustomerClosedEvent : ViewCustomerWrapperWorkflowEvent()
  data class ExposedActionTappedEvent(val tappedAction: ViewCustomerFlowAction) :
      ViewCustomerWrapperWorkflowEvent()
}
