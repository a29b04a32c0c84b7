/*
 * Connects a customer phone-number prompt to a bran display. The rendering holds the prompt text
 * and two callbacks. renderScreenData copies the text fields into a request for
 * FrontOfTransactionPhoneEntryDisplay, and onViewEvent sends the display's response back to one of
 * the callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Asks the customer for their phone number.
 */
data class FrontOfTransactionPhoneEntryRendering(
  val legalText: String,
  val previouslyEnteredPhoneNumber: String?,
  val darkMode: Boolean?,
  val ctaText: String?,
  val onSubmitPhoneNumber: (phoneNumber: String) -> Unit,
  val onCancelPhoneEntry: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<
  FrontOfTransactionPhoneEntryRendering,
  FrontOfTransactionEnterPhoneRequest,
  FrontOfTransactionEnterPhoneResponse
> {
  override val branDisplay: AbstractBranDisplay<
    FrontOfTransactionEnterPhoneRequest,
    FrontOfTransactionEnterPhoneResponse
  > = FrontOfTransactionPhoneEntryDisplay

  // Nullable fields are passed through as they are, so a null here reaches the request as null.
  override fun renderScreenData(
    rendering: FrontOfTransactionPhoneEntryRendering
  ) = FrontOfTransactionEnterPhoneRequest(
      legal_text = rendering.legalText,
      previously_entered_phone_number = rendering.previouslyEnteredPhoneNumber,
      dark_mode = rendering.darkMode,
      cta_text = rendering.ctaText
  )

  override fun onViewEvent(
    rendering: FrontOfTransactionPhoneEntryRendering,
    viewEvent: FrontOfTransactionEnterPhoneResponse
  ) {
    // Submit is checked first, so it wins if a response sets both fields. A response that sets
    // neither is ignored.
    when {
      viewEvent.on_submit_phone_number != null ->
        rendering.onSubmitPhoneNumber(viewEvent.on_submit_phone_number.phone_number)
      viewEvent.on_cancel_phone_entry != null -> rendering.onCancelPhoneEntry()
    }
  }
}
