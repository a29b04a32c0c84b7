package com.squareup.tenderpayment.sellercashreceived

import com.squareup.money.MoneyMath
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

/**
 * Manages the time the seller has to confirm that all cash given by the buyer has been received,
 * showing a UI that says the payment is complete and giving the seller a few seconds before
 * continuing.
 *
 * When the seller continues, this workflow finishes.
 */
class SoloSellerCashReceivedWorkflow @Inject constructor(
) : StatelessWorkflow<SellerCashReceivedInput, SellerCashReceivedDone, Screen<*, *>>() {
  override fun render(
    props: SellerCashReceivedInput,
    context: RenderContext<Nothing, SellerCashReceivedDone>
  ): Screen<*, *> {
    // Any difference, even overpayment by a cent, counts as change; equal amounts show the
    // no-change title.
    val hasChange = !MoneyMath.isEqual(props.tenderAmount, props.cashReceived)

    // The sink lets the button callback send ContinueAction outside of render.
    val sink = context.makeActionSink<WorkflowAction<Nothing, SellerCashReceivedDone>>()

    // Automatically continue when the timer completes.
    context.runningWorker(Worker.timer(SELLER_CASH_RECEIVED_DURATION_MILLISECONDS,
        AUTO_CONTINUE_WORKER_KEY)
    ) {
      ContinueAction
    }

    return SoloSellerCashReceivedScreen(
        hasChange,
        props.tenderAmount,
        MoneyMath.subtract(props.cashReceived, props.tenderAmount),
        onContinue = { sink.send(ContinueAction) }).asLegacyScreen()
  }

  companion object {
    const val SELLER_CASH_RECEIVED_DURATION_MILLISECONDS = 4000L
    const val AUTO_CONTINUE_WORKER_KEY = "AUTO_CONTINUE_WORKER"
  }
}
