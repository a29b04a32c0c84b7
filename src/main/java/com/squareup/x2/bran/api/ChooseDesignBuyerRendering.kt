/*
 * Connects the gift card design-choosing state to ChooseDesignBuyerDisplay. The state is sent out
 * wrapped in a request, and each response that carries an activation event is passed to the
 * callback.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.protos.common.ActivateEGiftCardEvent
import com.squareup.comms.protos.common.ActivateEGiftCardState
import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class ChooseDesignBuyerRendering(
  val choosingDesign: ActivateEGiftCardState.ChoosingDesign,
  val onActivateEgiftcardEvent: (ActivateEGiftCardEvent) -> Unit
) : Screen,
    BranDisplayAdapterViewRendering<
        ChooseDesignBuyerRendering,
        ChooseDesignBuyerDisplayRequest,
        ChooseDesignBuyerDisplayResponse> {

  override val branDisplay: AbstractBranDisplay<ChooseDesignBuyerDisplayRequest, ChooseDesignBuyerDisplayResponse> =
    ChooseDesignBuyerDisplay

  /**
   * Reads from the rendering argument, not from this, so the result follows whichever rendering
   * the caller passes in.
   */
  override fun renderScreenData(rendering: ChooseDesignBuyerRendering): ChooseDesignBuyerDisplayRequest {
    return ChooseDesignBuyerDisplayRequest(rendering.choosingDesign)
  }

  override fun onViewEvent(
    rendering: ChooseDesignBuyerRendering,
    viewEvent: ChooseDesignBuyerDisplayResponse
  ) {
    // Responses without the wrapper are ignored. The wrapper's event is required, so once the
    // wrapper is present its event can be passed on directly.
    if (viewEvent.on_activate_egiftcard_event != null) {
      rendering.onActivateEgiftcardEvent(viewEvent.on_activate_egiftcard_event.event)
    }
  }
}
