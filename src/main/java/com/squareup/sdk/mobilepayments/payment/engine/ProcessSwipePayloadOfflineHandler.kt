/*
 * Sends a swipe payment offline while the engine is in ProcessingSwipe. The payload comes in
 * through the constructor rather than from the current state. The handler hands it, together with
 * InputMethod.SWIPE, the card converted by toV2Card and the updater, to
 * PaymentEngineActionFactory.sendOfflinePaymentPayload.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.cardreader.toV2Card
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ProcessSwipePayloadOfflineHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val payload: AuthorizingWithServer.AuthorizingWithServerPayload,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(Processing.ProcessingSwipe::class.java, outputHandler)
      .takeIf { it.isSafe() }
    if (updater != null) {
      // Both conditions must hold: props must ask for offline processing, and the payload must be
      // a SwipePayload. That type check smart-casts the payload so cardDescription can be read. If
      // either fails, the state is not touched and nothing is logged.
      if (updater.props.processOffline && payload is SwipePayload) {
        paymentEngineActionFactory.sendOfflinePaymentPayload(
          updater,
          payload,
          InputMethod.SWIPE,
          payload.cardDescription.toV2Card()
        )
      }
    } else {
      // Only a failed state check reaches this log call. A skipped offline send does not.
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
