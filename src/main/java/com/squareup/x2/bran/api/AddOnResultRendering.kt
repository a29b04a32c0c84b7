/*
 * A screen that connects workflow code to the add-on result display. It turns its rendering id
 * into an AddOnRequest for the display to show. It passes the submitted and cancelled parts of
 * each AddOnResponse that carries a state to the callback supplied with the rendering.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.x2.bran.api.AddOnOnPhoneEntryState.Cancelled
import com.squareup.x2.bran.api.AddOnOnPhoneEntryState.Submitted

data class AddOnResultRendering(
  val addOnBuyerFacingRenderingId: AddOnBuyerFacingRenderingId,
  val addOnOnPhoneEntryState: (
    Submitted,
    cancelled: Cancelled,
  ) -> Unit
) :
    Screen,
    BranDisplayAdapterViewRendering<
        AddOnResultRendering,
        AddOnRequest,
        AddOnResponse,
    > {
  override val branDisplay: AbstractBranDisplay<AddOnRequest, AddOnResponse> = AddOnResultDisplay

  override fun renderScreenData(rendering: AddOnResultRendering): AddOnRequest {
    return AddOnRequest(rendering.addOnBuyerFacingRenderingId)
  }

  override fun onViewEvent(
    rendering: AddOnResultRendering,
    viewEvent: AddOnResponse
  ) {
    // Responses without a state are dropped silently, so the callback fires only when a state is
    // present.
    if (viewEvent.add_on_on_phone_entry_state != null) {
      rendering.addOnOnPhoneEntryState(
        viewEvent.add_on_on_phone_entry_state.submitted,
        viewEvent.add_on_on_phone_entry_state.cancelled,
      )
    }
  }
}
