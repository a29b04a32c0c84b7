/*
 * Handles a card-on-file charge event while the engine waits for a payment method. It logs an
 * analytics event first, then checks the event's two strings against the create-payment
 * parameters. A valid event moves the state to server authorization with a card-on-file payload;
 * an invalid one goes through the action factory to a fatal error. If safeUpdate returns null, the
 * event is logged as unsafe under the handler's name instead.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidPaymentSource
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionEvent.ChargeCardOnFileEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory

/**
 * An `eventHandler` which charges the card on file [chargeCardOnFile] of the customer [onSuccess]
 * when the current state is [PaymentEngineState.InPayment.WaitingForMethodSelection]. A customer
 * id that differs from the one in the payment parameters, or a card id that starts with neither
 * `ccof:` nor `icard-`, ends the payment with a fatal error.
 */
internal class CardOnFileFlowEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory
) : (PaymentAction, String, String) -> Unit {

  override fun invoke(
    eventHandler: PaymentAction,
    chargeCardOnFile: String,
    onSuccess: String
  ) = with(workflowActionFactory) {
    eventHandler.safeUpdate<WaitingForMethodSelection> {
      // The event is logged before any check, so rejected events still reach analytics.
      actionFactory.analytics.logEvent(ChargeCardOnFileEvent(chargeCardOnFile, onSuccess))
      // This is a hard cast: props of any other PaymentEngineProperties subtype throw
      // ClassCastException here.
      val payload = (props as PaymentEngineProperties.CreatePaymentProperties).paymentParameters
      val paymentParameterCustomerId = payload.customerId
      when {
        // The mismatch check runs only when the parameters carry a customer id; with null, any
        // onSuccess value passes. For example, parameters id "A" and event value "B" give
        // CustomerIdMismatch(propsCustomerId = "A", triggerCustomerId = "B").
        paymentParameterCustomerId != null && onSuccess != paymentParameterCustomerId ->
          with(actionFactory) {
            updateStateToFatalError(
                CustomerIdMismatch(
                    propsCustomerId = paymentParameterCustomerId,
                    triggerCustomerId = onSuccess
                )
            )
          }

        // This check runs only after the customer id passes, so an event that fails both checks
        // reports CustomerIdMismatch.
        !chargeCardOnFile.startsWith("ccof:") && !chargeCardOnFile.startsWith("icard-") ->
          with(actionFactory) {
            updateStateToFatalError(
                InvalidPaymentSource(chargeMethodName = chargeCardOnFile)
            )
          }

        else -> state = InPayment.AuthorizingWithServer(
            AuthorizingWithServerPayload.CardOnFilePayload(chargeCardOnFile, onSuccess)
        )
      }
    } ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}
