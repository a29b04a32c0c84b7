/*
 * Applies a display request from the reader to the payment workflow. It stores the request on
 * three Started states and emits a DisplayRequest output with its message, amount and balance,
 * unless the check below clears the flag.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.workflow1.WorkflowAction

internal class DisplayRequestUpdate(
  private val displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest,
) : (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) {
    // Starts true, so every state emits the output, including states the when leaves unchanged;
    // only the miryo branch can clear it.
    var showDisplayRequest = true
    // Any state other than the three listed is kept as it is, yet still emits the output below.
    updater.state = when (val state = updater.state) {
      is Started.SendingProxyMessageToServer -> state.copy(displayRequest = displayRequest)
      is Started.WaitingForInitialTmnDataFromLcr -> state.copy(displayRequest = displayRequest)
      is Started.WaitingForTmnDataFromLcr -> {
        // Suica read/write errors are not reported while miryo data is present.
        if (
          state.miryoData != null &&
          updater.props.brandId == TmnBrandId.TMN_BRAND_ID_SUICA &&
          (displayRequest.displayMessage == TmnMessage.TMN_MSG_WRITE_ERROR ||
            displayRequest.displayMessage == TmnMessage.TMN_MSG_READ_ERROR)
        ) {
          // Only the output is suppressed; the next step still stores the request on the state.
          showDisplayRequest = false
        }
        state.copy(displayRequest = displayRequest)
      }
      else -> state
    }
    if (showDisplayRequest) {
      updater.setOutput(CardreaderTmnPaymentOutput.TmnEvent.DisplayRequest(
        displayRequest.displayMessage,
        displayRequest.amount,
        displayRequest.balance
      ))
    }
  }
}
