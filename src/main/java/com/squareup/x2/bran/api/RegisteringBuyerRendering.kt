/*
 * Binds the registering buyer screen state to the RegisteringBuyerDisplay client: renderScreenData
 * packs state and screenData into a RegisteringBuyerDisplayRequest for the display, and
 * onViewEvent unwraps a RegisteringBuyerDisplayResponse and hands the inner event to the
 * onActivateEgiftcardEvent callback.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.protos.common.ActivateEGiftCardEvent
import com.squareup.comms.protos.common.ActivateEGiftCardState
import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Adapts between the registering buyer screen and the [RegisteringBuyerDisplay] Comms client.
 */
data class RegisteringBuyerRendering(
  val state: ActivateEGiftCardState,
  val screenData: RegisteringBuyerDisplayRequest.RegisteringBuyerScreenData,
  val onActivateEgiftcardEvent: (ActivateEGiftCardEvent?) -> Unit
) : Screen,
    BranDisplayAdapterViewRendering<RegisteringBuyerRendering, RegisteringBuyerDisplayRequest,
        RegisteringBuyerDisplayResponse> {

  override val branDisplay: AbstractBranDisplay<RegisteringBuyerDisplayRequest, RegisteringBuyerDisplayResponse> =
      RegisteringBuyerDisplay

  override fun renderScreenData(rendering: RegisteringBuyerRendering) =
      RegisteringBuyerDisplayRequest(rendering.state, rendering.screenData)

  override fun onViewEvent(
    rendering: RegisteringBuyerRendering,
    viewEvent: RegisteringBuyerDisplayResponse
  ) {
    // Responses without the wrapper are ignored; a wrapper whose event is null still calls the
    // callback, passing null.
    viewEvent.on_activate_egiftcard_event?.let {
      rendering.onActivateEgiftcardEvent(it.event)
    }
  }
}
