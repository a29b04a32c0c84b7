/*
 * Backs a confirmation screen for order-notification contact details. The rendering carries four
 * display strings and two callbacks. It turns itself into a request for
 * OrderNotificationsConfirmationDisplay and routes each response it gets back to one of the
 * callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class OrderNotificationsConfirmationRendering(
  val title: String,
  val changeContactText: String,
  val doneButtonText: String,
  val contact: String,
  val onConfirmContact: () -> Unit,
  val onChangeContact: () -> Unit
) : Screen,
    BranDisplayAdapterViewRendering<
        OrderNotificationsConfirmationRendering,
        OrderNotificationsConfirmationDisplayRequest,
        OrderNotificationsConfirmationDisplayResponse
        > {
  override val branDisplay: AbstractBranDisplay<
      OrderNotificationsConfirmationDisplayRequest,
      OrderNotificationsConfirmationDisplayResponse
      > = OrderNotificationsConfirmationDisplay

  // Reads from the rendering argument rather than from this instance. The callbacks are left out
  // because only the four strings go into the request.
  override fun renderScreenData(rendering: OrderNotificationsConfirmationRendering): OrderNotificationsConfirmationDisplayRequest {
    return OrderNotificationsConfirmationDisplayRequest(
        title = rendering.title,
        change_contact_text = rendering.changeContactText,
        done_button_text = rendering.doneButtonText,
        contact = rendering.contact
    )
  }

  override fun onViewEvent(
    rendering: OrderNotificationsConfirmationRendering,
    viewEvent: OrderNotificationsConfirmationDisplayResponse
  ) {
    // Confirm is checked first, so a response with both fields set only calls onConfirmContact. A
    // response with neither field set does nothing.
    when {
      viewEvent.on_confirm_contact != null -> rendering.onConfirmContact()
      viewEvent.on_change_contact != null -> rendering.onChangeContact()
    }
  }
}
