/*
 * Sends a manually entered card to server authorization while the engine is in
 * WaitingForMethodSelection. The handler takes a Card and a byte array from the event. It stores
 * the card's description together with the unchanged bytes in a ManualEntryPayload, then moves to
 * AuthorizingWithServer. When the safety check fails, it only logs the event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.cardreader.toCardDescription
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.ManualEntryPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ManualEntryAuthorizationFlowHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?, Any?) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    firstEvent: Any?,
    secondEvent: Any?
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(WaitingForMethodSelection::class.java, eventHandler)
    if (updater.isSafe()) {
      // The second event value must be a ByteArray and the first must be a Card. A null or
      // other-typed value makes its cast throw.
      val bytes = secondEvent as ByteArray
      val card = firstEvent as Card
      // The card is reduced to its description through toCardDescription. The bytes are passed
      // along without being read or copied here.
      updater.state = (
        AuthorizingWithServer(
          ManualEntryPayload(
            card.toCardDescription(),
            bytes
          )
        )
      )
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
