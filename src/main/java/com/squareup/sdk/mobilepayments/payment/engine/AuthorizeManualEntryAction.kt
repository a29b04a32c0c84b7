/*
 * Starts server authorization for a manually entered card. The transition happens only when
 * SafeUpdater, built for CollectingManualCardEntry, reports the update as safe. In that case the
 * state becomes AuthorizingWithServer carrying the manual-entry payload, and no output is emitted.
 * In any other state nothing changes and the event is logged under the action's name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.ManualEntryPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class AuthorizeManualEntryAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val payload: ManualEntryPayload
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(
        CollectingManualCardEntry::class.java, outputHandler)
    if (safeUpdater.isSafe()) {
      // The payload passes through unchanged, so the server step sees exactly the entered card
      // data.
      safeUpdater.state =
        AuthorizingWithServer(
          payload
        )
    } else {
      // Rejected invocations still record which state they arrived in.
      workflowActionFactory.logUnsafeEvent(
        name,
        outputHandler.state
      )
    }
  }
}
