/*
 * Screen rendering that turns its text fields into a CashAppLocalSignupSelectionDisplayRequest for
 * CashAppLocalSignupSelectionDisplay. It routes each response back to the matching click callback.
 * The callbacks never go into the request; they stay on the rendering and are called only from
 * onViewEvent.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

public data class CashAppLocalSignupSelectionRendering(
  val total: String?,
  val headline: String,
  val callToAction: String?,
  val skipLabel: String,
  val phoneLabel: String,
  val onSkipClicked: () -> Unit,
  val onPhoneClicked: () -> Unit
) : Screen,
  BranDisplayAdapterViewRendering<CashAppLocalSignupSelectionRendering,
    CashAppLocalSignupSelectionDisplayRequest, CashAppLocalSignupSelectionDisplayResponse> {
  public override val branDisplay: AbstractBranDisplay<CashAppLocalSignupSelectionDisplayRequest,
    CashAppLocalSignupSelectionDisplayResponse> = CashAppLocalSignupSelectionDisplay

  public override fun renderScreenData(
    rendering: CashAppLocalSignupSelectionRendering
  ): CashAppLocalSignupSelectionDisplayRequest {
    return CashAppLocalSignupSelectionDisplayRequest(
        rendering.total,
        rendering.headline,
        rendering.callToAction,
        rendering.skipLabel,
        rendering.phoneLabel,
    )
  }

  public override fun onViewEvent(
    rendering: CashAppLocalSignupSelectionRendering,
    viewEvent: CashAppLocalSignupSelectionDisplayResponse
  ): Unit {
    // Skip is checked first, so a response with both fields set runs only onSkipClicked. A
    // response with neither set does nothing.
    when {
          viewEvent.on_skip_clicked != null -> rendering.onSkipClicked.invoke()
          viewEvent.on_phone_clicked != null -> rendering.onPhoneClicked.invoke()
    }
  }
}
