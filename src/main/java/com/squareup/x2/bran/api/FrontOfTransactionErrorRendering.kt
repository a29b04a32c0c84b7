/*
 * Ties the check-in error screen to its display: renderScreenData turns the title and optional
 * subtitle into a FrontOfTransactionCheckInErrorRequest paired with
 * FrontOfTransactionErrorDisplay, and onViewEvent reads each
 * FrontOfTransactionCheckInErrorResponse that comes back, calling onDoneClicked only when that
 * response reports a done tap.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Shows when something went wrong in the check-in flow.
 */
data class FrontOfTransactionErrorRendering(
  val errorTitle: String,
  val errorSubtitle: String?,
  val onDoneClicked: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<
    FrontOfTransactionErrorRendering,
    FrontOfTransactionCheckInErrorRequest,
    FrontOfTransactionCheckInErrorResponse> {
  override val branDisplay: AbstractBranDisplay<
      FrontOfTransactionCheckInErrorRequest,
      FrontOfTransactionCheckInErrorResponse> = FrontOfTransactionErrorDisplay
  override fun renderScreenData(rendering: FrontOfTransactionErrorRendering) =
      FrontOfTransactionCheckInErrorRequest(rendering.errorTitle, rendering.errorSubtitle)

  override fun onViewEvent(
    rendering: FrontOfTransactionErrorRendering,
    viewEvent: FrontOfTransactionCheckInErrorResponse
  ) {
    // Any response without on_done_clicked set is ignored, so other events never invoke the
    // callback.
    if (viewEvent.on_done_clicked != null) {
      rendering.onDoneClicked()
    }
  }
}
