/*
 * Connects the phone-entry signup screen between the workflow and the display. renderScreenData
 * turns a rendering's brand, phone and terms data into a request. onViewEvent routes each response
 * back to one of the three callbacks, and branDisplay ties both to
 * CashAppLocalSignupPhoneEntryDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class CashAppLocalSignupPhoneEntryRendering(
  val brand: BFDCashAppLocalBrand,
  val phoneData: CashAppLocalSignupPhoneData,
  val termsData: CashAppLocalSignupTermsData,
  val actionAcceptClicked: (phone: String) -> Unit,
  val actionDeclineClicked: () -> Unit,
  val actionExitClicked: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<
  CashAppLocalSignupPhoneEntryRendering,
  CashAppLocalSignupPhoneDisplayRequest,
  CashAppLocalSignupPhoneDisplayResponse> {
  override val branDisplay: AbstractBranDisplay<CashAppLocalSignupPhoneDisplayRequest, CashAppLocalSignupPhoneDisplayResponse> =
    CashAppLocalSignupPhoneEntryDisplay

  override fun renderScreenData(rendering: CashAppLocalSignupPhoneEntryRendering) =
    CashAppLocalSignupPhoneDisplayRequest(rendering.brand, rendering.phoneData, rendering.termsData)

  /**
   * Checks accept, then decline, then exit, and calls only the first action set in the response,
   * so a response with none set is ignored. Accept passes the entered phone number to its
   * callback.
   */
  override fun onViewEvent(
    rendering: CashAppLocalSignupPhoneEntryRendering,
    viewEvent: CashAppLocalSignupPhoneDisplayResponse
  ) {
    when {
      viewEvent.action_accept_clicked != null -> rendering.actionAcceptClicked(viewEvent.action_accept_clicked.phone_number)
      viewEvent.action_decline_clicked != null -> rendering.actionDeclineClicked()
      viewEvent.action_exit_clicked != null -> rendering.actionExitClicked()
    }
  }
}
