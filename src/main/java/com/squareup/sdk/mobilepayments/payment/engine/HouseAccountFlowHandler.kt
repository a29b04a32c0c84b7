/*
 * Starts a house-account charge while the engine waits for method selection. The handler logs an
 * analytics event, then checks the request in a fixed order. A customer ID that differs from the
 * one in the payment parameters fails first. After that, a payment source without the "saof:"
 * prefix fails. Only a request that passes both checks moves to AuthorizingWithServer. Both
 * failures go through the action factory's fatal-error update.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.HouseAccountPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class HouseAccountFlowHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?, Any?) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    firstEvent: Any?,
    secondEvent: Any?
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(WaitingForMethodSelection::class.java, eventHandler)
    if (updater.isSafe()) {
      // The argument order matters: the first event value is the payment source ID and the second
      // is the customer ID. Each must be a non-null String, or its cast throws.
      val customerId = secondEvent as String
      val paymentSourceId = firstEvent as String

      // The analytics event is logged before validation, so rejected charges are recorded too.
      paymentEngineActionFactory.analytics.logEvent(
        PaymentEngineActionEvent.ChargeHouseAccountEvent(
          paymentSourceId,
          customerId
        )
      )

      // When a customer ID was given in the payment parameters, the customer ID passed to
      // chargeHouseAccount has to match it.
      val signedInCustomerId = paymentEngineActionFactory.requireCreatePaymentProps(updater).paymentParameters.customerId

      // A null signed-in ID skips this check. For example, signed-in "A" with trigger "B" fails
      // here even if the source is also invalid, because this check runs first.
      if (signedInCustomerId != null && customerId != signedInCustomerId) {
        with(paymentEngineActionFactory) {
          updater.updateStateToFatalError(
            fatalErrorReason = ClientFatalErrorReason.CustomerIdMismatch(
              propsCustomerId = signedInCustomerId,
              triggerCustomerId = customerId
            )
          )
        }
      } else if (!paymentSourceId.startsWith("saof:")) {
        // Only House Account payment sources are accepted here
        with(paymentEngineActionFactory) {
          updater.updateStateToFatalError(
            fatalErrorReason = ClientFatalErrorReason.InvalidPaymentSource(
              chargeMethodName = paymentSourceId
            )
          )
        }
      } else {
        // Both the source ID and the customer ID go into the payload, in that order.
        updater.state = (AuthorizingWithServer(HouseAccountPayload(paymentSourceId, customerId)))
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
