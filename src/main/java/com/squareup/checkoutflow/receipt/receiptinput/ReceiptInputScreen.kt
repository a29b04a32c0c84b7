/*
 * Immutable rendering for a receipt email or SMS input screen: an action bar, merchant image,
 * disclaimer and send-button text, plus a screen state that carries the input hint and the send
 * and exit callbacks.
 */
package com.squareup.checkoutflow.receipt.receiptinput

import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

data class ReceiptInputScreen(
  val actionBarRendering: BuyerNohoActionBar.BuyerNohoActionBarRendering,
  val screenState: ScreenState,
  val merchantImage: WorkflowMerchantImage,
  /**
   * Disclaimer sentence for sms/email input.
   */
  val disclaimer: TextModel<CharSequence>,
  val sendButtonText: TextModel<CharSequence>
) : V2Screen {

  /**
   * Both variants carry the same three members, so the variant type alone tells email input apart
   * from SMS input.
   */
  sealed class ScreenState {
    abstract val inputHint: TextModel<CharSequence>
    /**
     * Receives the entered text as a String.
     */
    abstract val onSendClicked: (String) -> Unit
    /**
     * Takes Unit rather than no parameter, so callers must pass Unit explicitly.
     */
    abstract val onExitInputClicked: (Unit) -> Unit

    data class EmailInput(
      override val inputHint: TextModel<CharSequence>,
      override val onSendClicked: (String) -> Unit,
      override val onExitInputClicked: (Unit) -> Unit
    ) : ScreenState()

    data class SmsInput(
      override val inputHint: TextModel<CharSequence>,
      override val onSendClicked: (String) -> Unit,
      override val onExitInputClicked: (Unit) -> Unit
    ) : ScreenState()
  }

  companion object {
    const val SHOWN = "Shown ReceiptInputScreen"
    /**
     * The key is derived from the class alone, so every instance shares one legacy screen key.
     */
    val KEY = ReceiptInputScreen::class.asLegacyScreenKey()
  }
}
