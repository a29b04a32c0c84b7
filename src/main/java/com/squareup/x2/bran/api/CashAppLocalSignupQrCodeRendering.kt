/*
 * Wraps the signup QR code screen's fields and click callbacks so the display layer can show the
 * screen. The fields are copied into a display request, and each response coming back from the
 * display is routed to one of the two callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Rendering model for the Cash App Local signup QR code display.
 *
 * Contains Cash App Local brand-specific assets and strings used within the screen.
 *
 * @param brand The Cash App Local brand shown on the screen.
 */
public data class CashAppLocalSignupQrCodeRendering(
  val brand: BFDCashAppLocalBrand,

  val qrCode: BFDCashAppLocalQrCode,

  val promptPrimaryText: String,

  val promptSecondaryText: String,

  val disclaimerText: String,

  val actionPhoneLabel: String,

  val actionPhoneVisible: Boolean?,

  val actionDoneLabel: String,

  val actionPhoneClicked: () -> Unit,

  val actionDoneClicked: () -> Unit,
) : Screen,
  BranDisplayAdapterViewRendering<CashAppLocalSignupQrCodeRendering,
    CashAppLocalSignupQrCodeDisplayRequest,
    CashAppLocalSignupQrCodeDisplayResponse> {
  /**
   * Ties this rendering to the shared display object that carries its request and response types.
   */
  override val branDisplay: AbstractBranDisplay<CashAppLocalSignupQrCodeDisplayRequest,
    CashAppLocalSignupQrCodeDisplayResponse> = CashAppLocalSignupQrCodeDisplay

  /**
   * Copies each field except the two callbacks, which stay on the rendering and are reached only
   * through onViewEvent.
   */
  override fun renderScreenData(rendering: CashAppLocalSignupQrCodeRendering) =
    CashAppLocalSignupQrCodeDisplayRequest(
      brand = rendering.brand,
      qr_code = rendering.qrCode,
      prompt_primary_text = rendering.promptPrimaryText,
      prompt_secondary_text = rendering.promptSecondaryText,
      disclaimer_text = rendering.disclaimerText,
      action_phone_label = rendering.actionPhoneLabel,
      action_phone_visible = rendering.actionPhoneVisible,
      action_done_label = rendering.actionDoneLabel
    )

  override fun onViewEvent(
    rendering: CashAppLocalSignupQrCodeRendering,
    viewEvent: CashAppLocalSignupQrCodeDisplayResponse
  ) {
    // The phone click is checked first, so a response with both fields set fires only
    // actionPhoneClicked, and a response with neither set does nothing.
    when {
      viewEvent.action_phone_clicked != null -> rendering.actionPhoneClicked.invoke()
      viewEvent.action_done_clicked != null -> rendering.actionDoneClicked.invoke()
    }
  }
}
