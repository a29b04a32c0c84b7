/*
 * Carries the signup reminder screen's text, timer length and two callbacks, and links them to the
 * display given by branDisplay. renderScreenData copies the fields into a request for that
 * display, and onViewEvent turns each response back into a call to one of the callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class CashAppLocalSignupReminderRendering(
  val brand: BFDCashAppLocalBrand,
  val promptPrimaryText: String,
  val promptSecondaryText: String,
  val promptSecondaryCheckmarkVisible: Boolean?,
  val actionPrimaryLabel: String,
  val actionTimerDurationMs: Int,
  val actionPrimaryClicked: () -> Unit,
  val actionTimerExpired: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<CashAppLocalSignupReminderRendering, CashAppLocalSignupReminderDisplayRequest, CashAppLocalSignupReminderDisplayResponse> {

  /**
   * Every instance points at the single CashAppLocalSignupReminderDisplay object, and the getter
   * returns it on each access.
   */
  override val branDisplay: AbstractBranDisplay<CashAppLocalSignupReminderDisplayRequest, CashAppLocalSignupReminderDisplayResponse>
    get() = CashAppLocalSignupReminderDisplay

  override fun renderScreenData(
    rendering: CashAppLocalSignupReminderRendering
  ): CashAppLocalSignupReminderDisplayRequest {
    return CashAppLocalSignupReminderDisplayRequest(
      brand = rendering.brand,
      prompt_primary_text = rendering.promptPrimaryText,
      prompt_secondary_text = rendering.promptSecondaryText,
      prompt_secondary_checkmark_visible = rendering.promptSecondaryCheckmarkVisible,
      action_primary_label = rendering.actionPrimaryLabel,
      action_timer_duration_ms = rendering.actionTimerDurationMs
    )
  }

  override fun onViewEvent(
    rendering: CashAppLocalSignupReminderRendering,
    viewEvent: CashAppLocalSignupReminderDisplayResponse
  ) {
    // The primary click is checked first, so a response with both fields set calls only
    // actionPrimaryClicked, and a response with neither field set calls nothing.
    when {
      viewEvent.action_primary_clicked != null -> rendering.actionPrimaryClicked()
      viewEvent.action_timer_expired != null -> rendering.actionTimerExpired()
    }
  }
}
