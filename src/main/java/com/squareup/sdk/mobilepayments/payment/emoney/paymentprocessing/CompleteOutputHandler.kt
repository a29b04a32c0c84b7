package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

/**
 * Emits the complete output for the current state.
 * It covers the cases where the connect payment details are present or missing.
 */
internal object CompleteOutputHandler : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    // The output depends only on the current state; any state other than ReaderPaymentComplete
    // yields an empty server ID and no balance.
    when (val state = action.state) {
      is EmoneyPaymentProcessingState.ReaderPaymentComplete -> {
        when (state.connectPayment) {
          // A missing server ID becomes an empty string, so this output never carries null.
          null -> {
            // there are no v2 payment details, so only the server ID is output
            action.setOutput(
              EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails(
                state.serverId.orEmpty(),
                state.remainingBalance
              )
            )
          }
          else -> {
            // This assumes payment is non-null whenever connectPayment is set; if payment were
            // null here, the !! would throw NullPointerException.
            action.setOutput(
              EmoneyPaymentProcessingOutput.Complete(
                state.payment!!,
                state.connectPayment,
                state.remainingBalance
              )
            )
          }
        }
      }
      else -> {
        action.setOutput(
          EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails(
            paymentId = "",
            remainingBalance = null
          )
        )
      }
    }
  }
}
