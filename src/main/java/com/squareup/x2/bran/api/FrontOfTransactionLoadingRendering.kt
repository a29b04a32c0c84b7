/*
 * Presents the loading screen as a stateless singleton rendering that uses
 * FrontOfTransactionLoadingDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Takes up the screen while something's loading.
 */
object FrontOfTransactionLoadingRendering : Screen, BranDisplayAdapterViewRendering<
    FrontOfTransactionLoadingRendering,
    FrontOfTransactionLoadingRequest,
    FrontOfTransactionLoadingResponse> {
  override val branDisplay: AbstractBranDisplay<
      FrontOfTransactionLoadingRequest,
      FrontOfTransactionLoadingResponse> = FrontOfTransactionLoadingDisplay
  /**
   * The request carries no data, so every call yields an equal, empty
   * FrontOfTransactionLoadingRequest.
   */
  override fun renderScreenData(rendering: FrontOfTransactionLoadingRendering) =
      FrontOfTransactionLoadingRequest()

  /**
   * Responses from the loading display are ignored, so nothing here reacts to them.
   */
  override fun onViewEvent(
    rendering: FrontOfTransactionLoadingRendering,
    viewEvent: FrontOfTransactionLoadingResponse
  ) {
  }
}
