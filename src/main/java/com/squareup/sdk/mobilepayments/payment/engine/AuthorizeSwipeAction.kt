/*
 * Sends a swiped card on to server authorization, starting from ProcessingSwipe. Before that, a
 * gift card check may end the payment with a fatal error. Otherwise the state becomes
 * AuthorizingWithServer with the swipe payload, and a Processing event reports the swiped card and
 * reader type. Calls made from other states are only logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.brand
import com.squareup.sdk.mobilepayments.cardreader.toV2Card
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class AuthorizeSwipeAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val payload: SwipePayload
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val safeUpdater =
      WorkflowActionFactory.SafeUpdater(Processing.ProcessingSwipe::class.java, outputHandler)
    if (safeUpdater.isSafe()) {
      // firstPartyParameters may be null, and then the gift card flag below is null too.
      val firstPartyParameters =
        paymentEngineActionFactory.requireCreatePaymentProps(safeUpdater).firstPartyParameters

      // allowGiftCard is a nullable Boolean, so the check below blocks only when it is explicitly
      // false; a null value lets the swipe through.
      val allowGiftCard = firstPartyParameters?.allowGiftCardInSwipeFallback

      // The gift card test uses only the brand, last four digits and name printed on the card
      // description.
      val isGiftCard = paymentEngineActionFactory.giftCards.isPossiblyGiftCard(
        payload.cardDescription.brand,
        payload.cardDescription.last4,
        payload.cardDescription.name
      )

      // Ensure the payment is allowed to take this card.  If the payment
      // is allowed to fallback it must be allowed to take gift card swipes.
      if (payload.fallbackType != CreatePaymentParameters.FallbackType.NONE &&
        allowGiftCard == false && isGiftCard
      ) {
        // updateStateToFatalError is reached through the factory's scope, so with() is needed to
        // call it on the updater.
        with(paymentEngineActionFactory) {
          safeUpdater.updateStateToFatalError(ReaderFatalErrorReason.GiftCardNotAllowed)
        }
      } else {
        // The event is built from the card description converted by toV2Card, together with the
        // reader type in the payload.
        val output = Event.Processing(
          ProcessingInfo.SwipedCard(
            payload.cardDescription.toV2Card(),
            payload.readerType
          )
        )
        // The state is set before the output, and both happen in the same update.
        safeUpdater.state =
          AuthorizingWithServer(
            payload
          )
        safeUpdater.setOutput(output)
      }
    } else {
      // When SafeUpdater rejects the current state, the swipe is neither authorized nor checked.
      workflowActionFactory.logUnsafeEvent(
        name,
        outputHandler.state
      )
    }
  }
}
