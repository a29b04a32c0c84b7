/*
 * Takes a cash amount while the engine waits for a payment method and branches on the props'
 * processOffline flag. Offline, it builds create-payment parameters with cash source data and
 * passes them to the action factory's offline payload sender with InputMethod.CASH and no card.
 * Online, it emits a Processing event and moves the state to server authorization with a cash
 * payload. Both branches convert the amount to its Connect money form. If safeUpdate returns null,
 * the event is logged as unsafe under name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CashPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.SourceDataParameters
import com.squareup.sdk.mobilepayments.shared.toConnectMoney
import com.squareup.workflow.actionfactories.WorkflowActionFactory

/**
 * An `eventHandler` which records a cash payment of [onSuccess] when the current state is
 * [PaymentEngineState.InPayment.WaitingForMethodSelection]. When processing offline it sends the
 * offline payment payload, otherwise it starts authorizing the cash payment with the server.
 */
internal class CashEntryFlowEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory
) : (PaymentAction, Money) -> Unit {

  override fun invoke(
    eventHandler: PaymentAction,
    onSuccess: Money
  ) {
    with(workflowActionFactory) {
      eventHandler.safeUpdate<WaitingForMethodSelection> {
        // Props come through requireCreatePaymentProps, so both the offline flag and the parameter
        // building read create-payment props.
        val props = actionFactory.requireCreatePaymentProps(this)
        if (props.processOffline) {
          // The offline branch sets no output or state itself; it passes this action to
          // sendOfflinePaymentPayload instead.
          actionFactory.sendOfflinePaymentPayload(
              paymentAction = this,
              createPaymentParameters = CreatePaymentParameterFactory.toCreatePaymentParameters(
                  props,
                  actionFactory.cardreaderPayments,
                  SourceDataParameters.forCash(onSuccess.toConnectMoney())
              ),
              inputMethod = InputMethod.CASH,
              card = null
          )
        } else {
          // Only the online branch sets a Processing output here, just before the move to
          // AuthorizingWithServer.
          output = Processing(ProcessingInfo.NoInfo)
          state = InPayment.AuthorizingWithServer(CashPayload(onSuccess.toConnectMoney()))
        }
      } ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
