package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.cardreader.CardBrand
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.workflow.actionfactories.WorkflowActionFactory

/**
 * Turns the entered PIN into an encrypted block and moves to server authorization with the card
 * branded EBT.
 */
internal class EbtPinSubmittedEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory
) : (PaymentAction) -> Unit {

  // The user has entered their PIN and clicked confirm.
  override fun invoke(eventHandler: PaymentAction) {
    with(workflowActionFactory) {
      eventHandler.safeUpdate<AwaitingPinEntry> {
        // Encrypt user's entered pin.
        val encryptedPin = actionFactory.encryptPin(currentState.pinDigits)
        // Zeroize the pin digits so the `AwaitingPinEntry` state still holds its payload required
        // for the authorization with the server, but without the sensitive data.
        currentState.pinDigits.zeroize()
        // The digits are already zeroized at this point, so a failed encryption cannot be retried
        // from the same buffer and ends as a fatal error.
        if (encryptedPin == null) {
          // Couldn't encrypt the pin.
          with(actionFactory) { updateStateToFatalError(InvalidHieroglyphKey) }
        } else {
          // Unchecked cast: this path expects AwaitingPinEntry to hold a swipe payload, as the EBT
          // account flow sets it; another payload throws.
          val payload = currentState.payload as SwipePayload
          state = InPayment.AuthorizingWithServer(
              payload.copy(
                  cardDescription = payload.cardDescription.copy(cardBrand = CardBrand.EBT),
                  encryptedPinData = encryptedPin

              ))
        }
      } ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
