/*
 * Connects a workflow screen to the buyer display for choosing a custom amount. State goes out as
 * a request built from the rendering, and replies coming back are unwrapped into
 * ActivateEGiftCardEvent values passed to the rendering's callback.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.protos.common.ActivateEGiftCardEvent
import com.squareup.comms.protos.common.ActivateEGiftCardState
import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class ChooseCustomAmountBuyerRendering(
  /**
   *  Custom amount state passed from parent workflow into the x2 display
   */
  val choosingCustomAmount: ActivateEGiftCardState.ChoosingCustomAmount,
  val currencyCodeValue: Int,
  /**
   *  Output events from x2 display that will be processed by parent workflow
   */
  val onActivateEgiftcardEvent: (ActivateEGiftCardEvent) -> Unit
) : Screen, BranDisplayAdapterViewRendering<ChooseCustomAmountBuyerRendering, ChooseCustomAmountBuyerDisplayRequest, ChooseCustomAmountBuyerDisplayResponse> {

  override val branDisplay: AbstractBranDisplay<ChooseCustomAmountBuyerDisplayRequest, ChooseCustomAmountBuyerDisplayResponse> =
    ChooseCustomAmountBuyerDisplay

  /**
   * Builds the request from the rendering passed in rather than from this, passing both values by
   * position in constructor order.
   */
  override fun renderScreenData(rendering: ChooseCustomAmountBuyerRendering): ChooseCustomAmountBuyerDisplayRequest =
    ChooseCustomAmountBuyerDisplayRequest(
        rendering.choosingCustomAmount,
        rendering.currencyCodeValue
      )

  override fun onViewEvent(
    rendering: ChooseCustomAmountBuyerRendering,
    viewEvent: ChooseCustomAmountBuyerDisplayResponse
  ) {
    // Both the wrapper and its event are read null-safely, so a reply without the wrapper is
    // ignored and the callback fires only when an event is present.
    val activateGiftCardEvent = viewEvent.on_activate_egiftcard_event?.event

    activateGiftCardEvent?.let { rendering.onActivateEgiftcardEvent(it) }
  }
}
