/*
 * Starts swipe processing when a successful swipe arrives while the payment method is still open.
 * SafeUpdater accepts any InPayment state, but only WaitingForMethodSelection and
 * CollectingManualCardEntry lead on. From those two states it enters ProcessingSwipe with the card
 * description, raw card bytes, reader type and fallback type. It then emits a Processing event
 * describing the swiped card. States outside InPayment are logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.SwipeEvent
import com.squareup.sdk.mobilepayments.cardreader.toV2Card
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingSwipe
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class BeginSwipeProcessingAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val swipe: SwipeEvent.SuccessfulSwipe,
  private val fallbackType: FallbackType
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(InPayment::class.java, outputHandler)
    if (safeUpdater.isSafe()) {
      // Other InPayment states, such as a payment already processing, fall through silently: no
      // state change, no output and no log.
      if (safeUpdater.currentState is WaitingForMethodSelection ||
        safeUpdater.currentState is CollectingManualCardEntry
      ) {
        // The reader type is read once, so the new state and the event carry the same value.
        val cardreaderType = swipe.cardreaderType
        // The card data is stored as a byte array inside the state for the later authorization
        // step.
        safeUpdater.state =
          ProcessingSwipe(
            fallbackType = fallbackType,
            card = swipe.cardDescription,
            cardBytes = swipe.cardData.toByteArray(),
            readerType = cardreaderType
          )
        // The output follows the state change, so the event is emitted only when the transition
        // really happened.
        safeUpdater.setOutput(
          PaymentEngineOutput.Event.Processing(
            ProcessingInfo.SwipedCard(
              swipe.cardDescription.toV2Card(), cardreaderType
            )
          )
        )
      }
    } else {
      // Only the not-safe case is logged; the skipped-state case above is not.
      workflowActionFactory.logUnsafeEvent(
        name,
        outputHandler.state
      )
    }
  }
}
