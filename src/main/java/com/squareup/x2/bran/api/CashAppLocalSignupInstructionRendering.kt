package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * A [Screen] that renders a UI introducing Cash App local signup.
 *
 * Its display is [CashAppLocalSignupInstructionDisplay].
 */
public data class CashAppLocalSignupInstructionRendering(
  val total: String?,
  val instruction: String,
  val extraInfo: String?,
  val doneLabel: String,
  // When the button that lets the user advance to the next screen is clicked.
  val onDoneClicked: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<
  CashAppLocalSignupInstructionRendering,
  CashAppLocalSignupInstructionDisplayRequest,
  CashAppLocalSignupInstructionDisplayResponse
  > {
  override val branDisplay: AbstractBranDisplay<CashAppLocalSignupInstructionDisplayRequest, CashAppLocalSignupInstructionDisplayResponse> =
    CashAppLocalSignupInstructionDisplay
  // The receiver is ignored; every value comes from the passed rendering, and the two text fields
  // map onto differently named request fields.
  override fun renderScreenData(rendering: CashAppLocalSignupInstructionRendering) =
    CashAppLocalSignupInstructionDisplayRequest(
      total = rendering.total,
      instruction = rendering.instruction,
      extra_info = rendering.extraInfo,
      done_label = rendering.doneLabel
    )

  override fun onViewEvent(
    rendering: CashAppLocalSignupInstructionRendering,
    viewEvent: CashAppLocalSignupInstructionDisplayResponse
  ) {
    // Only a response carrying the done marker triggers the callback; a response without it is
    // ignored.
    viewEvent.on_done_clicked?.let {
      rendering.onDoneClicked()
    }
  }
}
