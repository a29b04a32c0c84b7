/*
 * Chooses the workflow action for a swipe payload once its Unit trigger arrives. When the
 * properties ask for offline processing, the payload goes to offline processing; otherwise it goes
 * to server authorization.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

import kotlin.Unit

internal class ProcessingAction(
    private val props: PaymentEngineProperties.CreatePaymentProperties,
    private val engine: RealPaymentEngine,
    private val payload:
        PaymentEngineState.InPayment.AuthorizingWithServer
            .AuthorizingWithServerPayload.CardPayload.SwipePayload
) : (Unit) -> WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
  /**
   * The Unit argument carries no data, so only the constructor's props and payload decide the
   * result.
   */
  override fun invoke(it: Unit): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
        return if (props.processOffline) {
            engine.actionFactory.processSwipePayloadOffline(payload)
        } else {
            engine.actionFactory.authorizeSwipe(payload)
        }
    }
}
