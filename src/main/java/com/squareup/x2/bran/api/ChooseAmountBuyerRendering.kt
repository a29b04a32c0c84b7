/*
 * Connects a workflow Screen to the choose-amount Bran display. renderScreenData turns the
 * rendering's choosingAmount into a ChooseAmountBuyerDisplayRequest for ChooseAmountBuyerDisplay.
 * onViewEvent takes each ChooseAmountBuyerDisplayResponse coming back and forwards the event it
 * carries to the rendering's callback.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.protos.common.ActivateEGiftCardEvent
import com.squareup.comms.protos.common.ActivateEGiftCardState
import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * View model for the amount selection screen on X2. See [ChooseAmountBuyerDisplay].
 */
data class ChooseAmountBuyerRendering(
  val choosingAmount: ActivateEGiftCardState.ChoosingAmount,
  val onActivateEgiftcardEvent: (ActivateEGiftCardEvent) -> Unit,
) : Screen,
    BranDisplayAdapterViewRendering<
        ChooseAmountBuyerRendering,
        ChooseAmountBuyerDisplayRequest,
        ChooseAmountBuyerDisplayResponse,
        > {

  override val branDisplay: AbstractBranDisplay<ChooseAmountBuyerDisplayRequest, ChooseAmountBuyerDisplayResponse> =
    ChooseAmountBuyerDisplay

  override fun renderScreenData(
    rendering: ChooseAmountBuyerRendering,
  ): ChooseAmountBuyerDisplayRequest = ChooseAmountBuyerDisplayRequest(rendering.choosingAmount)

  override fun onViewEvent(
    rendering: ChooseAmountBuyerRendering,
    viewEvent: ChooseAmountBuyerDisplayResponse,
  ) {
    // Responses without the optional field are ignored. Otherwise the required inner event is
    // given to the callback of the rendering argument, which is not necessarily this instance.
    viewEvent.on_activate_egiftcard_event?.let { rendering.onActivateEgiftcardEvent(it.event) }
  }
}
