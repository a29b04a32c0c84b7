/*
 * Adapts a workflow Screen to the CashAppLocalCelebrateDisplay channel. renderScreenData copies
 * the rendering's display fields into a CashAppLocalCelebrateDisplayRequest. onViewEvent turns a
 * response carrying action_auto_advance into a call of the actionAutoAdvance callback.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class CashAppLocalCelebrateRendering(
  val brand: BFDCashAppLocalBrand,
  val cashLocalBuyer: BFDCashAppLocalBuyer?,
  val cashBackCurrencySymbol: String,
  val cashBackAmountInitial: String,
  val cashBackAmountFinal: String,
  val promptPrimaryText: String,
  val promptSecondaryText: String,
  val actionAutoAdvance: () -> Unit,
) : Screen, BranDisplayAdapterViewRendering<CashAppLocalCelebrateRendering, CashAppLocalCelebrateDisplayRequest, CashAppLocalCelebrateDisplayResponse> {
  override val branDisplay: AbstractBranDisplay<CashAppLocalCelebrateDisplayRequest, CashAppLocalCelebrateDisplayResponse> =
    CashAppLocalCelebrateDisplay

  /**
   * Reads from the rendering argument, not this, and passes the fields by position, so they must
   * stay in the request constructor's parameter order.
   */
  override fun renderScreenData(
    rendering: CashAppLocalCelebrateRendering
  ) = CashAppLocalCelebrateDisplayRequest(
    rendering.brand,
    rendering.cashLocalBuyer,
    rendering.cashBackCurrencySymbol,
    rendering.cashBackAmountInitial,
    rendering.cashBackAmountFinal,
    rendering.promptPrimaryText,
    rendering.promptSecondaryText,
  )

  override fun onViewEvent(
    rendering: CashAppLocalCelebrateRendering,
    viewEvent: CashAppLocalCelebrateDisplayResponse
  ) {
    // Only the presence of the marker matters; a response without it is ignored.
    if (viewEvent.action_auto_advance != null) {
      rendering.actionAutoAdvance.invoke()
    }
  }
}
