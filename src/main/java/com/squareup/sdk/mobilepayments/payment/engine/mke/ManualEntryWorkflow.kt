/*
 * Renders the manual card entry step of a payment and turns the screen's events into workflow
 * output. Each render returns a ManualEntryInProgress rendering carrying two event handlers, and
 * the screen calls one of them. Cancel emits ManualEntryCanceled. A submitted Card is turned into
 * bytes and a description, then emitted as ManualEntryComplete. The workflow keeps no state, and
 * render does not read its props.
 */
package com.squareup.sdk.mobilepayments.payment.engine.mke

import com.squareup.payment.CardConverter
import com.squareup.payment.extractBytes
import com.squareup.sdk.mobilepayments.cardreader.toCardDescription
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload
import com.squareup.workflow1.StatelessWorkflow

import javax.inject.Inject

import logcat.logcat

import shadow.com.squareup.Card

/** Workflow that renders the payment form for manual entry */
internal class ManualEntryWorkflow @Inject constructor(
  private val cardConverter: CardConverter
) : StatelessWorkflow<CreatePaymentProperties, ManualEntryWorkflow.ManualEntryOutput, PaymentEngineRendering>() {

  /**
   * Sent to the parent workflow. Cancel carries no data, while completion carries the card payload
   * used for server authorization.
   */
  sealed class ManualEntryOutput {

    data object ManualEntryCanceled : ManualEntryOutput()

    data class ManualEntryComplete(
      val payload: CardPayload.ManualEntryPayload
    ) : ManualEntryOutput()
  }

  override fun render(
    renderProps: CreatePaymentProperties,
    context: RenderContext<CreatePaymentProperties, ManualEntryOutput>
  ): PaymentEngineRendering {
    return PaymentEngineRendering.ManualEntryInProgress(
      cancelHandler = context.cancelHandler(),
      resultHandler = context.resultHandler()
    )
  }

  private fun RenderContext<CreatePaymentProperties, ManualEntryOutput>.cancelHandler() = eventHandler("cancelHandler") {
    setOutput(
      ManualEntryOutput.ManualEntryCanceled
    )
  }

  /**
   * The screen passes in the entered Card. The bytes come from cardConverter and the description
   * from the same card, so both payload fields describe one card.
   */
  private fun RenderContext<CreatePaymentProperties, ManualEntryOutput>.resultHandler() = eventHandler("resultHandler") { card: Card ->
    log { "Manual entry complete, proceeding to authorization" }
    setOutput(
      ManualEntryOutput.ManualEntryComplete(
        payload = CardPayload.ManualEntryPayload(
          cardBytes = card.extractBytes(cardConverter),
          cardDescription = card.toCardDescription()
        )
      )
    )
  }

  /**
   * The message lambda is inlined and passed on as logcat's deferred message block.
   */
  private inline fun log(message: () -> String) = logcat(tag = "ManualEntryWorkflow") { message() }
}
