/*
 * Defines a workflow Screen for the Cash App Local signup claim prompt that also serves as its
 * Bran display adapter. renderScreenData copies the display fields into a
 * CashAppLocalSignupClaimDisplayRequest. onViewEvent maps a returned
 * CashAppLocalSignupClaimDisplayResponse onto one of the three callbacks, which never go into the
 * request and stay on the rendering.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * CashAppLocalSignupClaimRendering rendering
 */
public data class CashAppLocalSignupClaimRendering(
  val brand: BFDCashAppLocalBrand,
  val promptPrimaryText: String,
  val promptSecondaryText: String,
  val actionPrimaryLabel: String,
  val actionSecondaryLabel: String,
  val actionTimerDurationMs: kotlin.Int,
  val actionPrimaryVisible: kotlin.Boolean?,
  val cashLocalBuyer: BFDCashAppLocalBuyer?,
  val promptSecondaryShowCashBackSymbol: kotlin.Boolean?,
  val actionPrimaryClicked: () -> Unit, 
  val actionSecondaryClicked: () -> Unit, 
  val actionTimerExpired: () -> Unit, 
) : Screen, BranDisplayAdapterViewRendering<CashAppLocalSignupClaimRendering, CashAppLocalSignupClaimDisplayRequest, CashAppLocalSignupClaimDisplayResponse> {
  /**
   * Binds this rendering to the CashAppLocalSignupClaimDisplay object as its Bran display.
   */
  override val branDisplay:
      AbstractBranDisplay<CashAppLocalSignupClaimDisplayRequest, CashAppLocalSignupClaimDisplayResponse> =
          CashAppLocalSignupClaimDisplay

  /**
   * Reads from the rendering parameter rather than from this, and passes the nullable fields
   * through unchanged as null.
   */
  override fun renderScreenData(
    rendering:
        CashAppLocalSignupClaimRendering
  ): com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayRequest =
      CashAppLocalSignupClaimDisplayRequest(
          brand = rendering.brand,
          prompt_primary_text = rendering.promptPrimaryText,
          prompt_secondary_text = rendering.promptSecondaryText,
          action_primary_label = rendering.actionPrimaryLabel,
          action_secondary_label = rendering.actionSecondaryLabel,
          action_timer_duration_ms = rendering.actionTimerDurationMs,
          action_primary_visible = rendering.actionPrimaryVisible,
          cash_local_buyer = rendering.cashLocalBuyer,
          prompt_secondary_show_cash_back_symbol = rendering.promptSecondaryShowCashBackSymbol,
      )

  override fun onViewEvent(
    rendering: CashAppLocalSignupClaimRendering,
    viewEvent: CashAppLocalSignupClaimDisplayResponse,
  ) {
    // At most one callback fires, checked in order: primary, secondary, timer. For example, a
    // response with both primary and timer fields set invokes only actionPrimaryClicked. A
    // response with none set does nothing.
    when {
      viewEvent.action_primary_clicked != null -> rendering.actionPrimaryClicked.invoke()
      viewEvent.action_secondary_clicked != null -> rendering.actionSecondaryClicked.invoke()
      viewEvent.action_timer_expired != null -> rendering.actionTimerExpired.invoke()
    }
  }
}
