/*
 * Reacts to an EBT account-type selection while the engine is fetching the EBT key, by moving to
 * PIN entry. It requires the fetching state's payload to be a swipe payload; any other payload
 * ends the payment with an InvalidPaymentSource fatal error. If safeUpdate returns null, the event
 * is logged as unsafe under name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.FetchingEbtKey
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory

internal class EbtAccountTypeSelectedOutputHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory
) : (PaymentAction) -> Unit {

  // The user has selected the EBT account that they want to use for the transaction.
  override fun invoke(outputHandler: PaymentAction) {
    with(workflowActionFactory) {
      outputHandler.safeUpdate<FetchingEbtKey> {
        // This is a safe cast, so a non-swipe payload yields null and takes the fatal-error branch
        // instead of throwing.
        val swipePayload = currentState.payload as? SwipePayload
        if (swipePayload == null) {
          with(actionFactory) {
            updateStateToFatalError(
                ClientFatalErrorReason.InvalidPaymentSource("EBT Card")
            )
          }
        } else {
          // The new swipe payload copies the card description, bytes, fallback type and reader
          // type, but always sets EBT_FOOD as the account type. The PIN-entry state gets an empty
          // byte array as its second argument, and canSkip, finalPinAttempt and requestedByReader
          // are all false.
          state = InPayment.AwaitingPinEntry(
              SwipePayload(
                  swipePayload.cardDescription,
                  swipePayload.cardBytes,
                  swipePayload.fallbackType,
                  EbtAccountType.EBT_FOOD,
                  readerType = swipePayload.readerType
              ),
              ByteArray(0),
              swipePayload.cardDescription,
              canSkip = false,
              finalPinAttempt = false,
              requestedByReader = false
          )
        }
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
