/*
 * Names the exposed actions that ExposedActionTappedEvent reports as tapped.
 */
package com.squareup.ui.crm.eventnotifiers

enum class ViewCustomerFlowAction {
  NewSaleAction, NewAppointmentAction, AddToSaleAction, RemoveCustomerAction, TransferLoyaltyAction
}
