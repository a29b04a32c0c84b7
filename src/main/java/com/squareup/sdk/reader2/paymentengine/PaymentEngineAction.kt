package com.squareup.sdk.reader2.paymentengine

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cdx.payment.PaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.sdk.reader2.payment.Card
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.Payment
import com.squareup.sdk.reader2.payment.SpecificPaymentParameters
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Event
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.Approved
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.FatalError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.AuthorizingEmvWithServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.AuthorizingManualCardEntryWithServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.AuthorizingSwipeWithServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.AwaitingManualCardEntry
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.CapturingWithServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.EmvProcessing
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.RestartCardreader
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.SendingEmvTagsToServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.reader2.services.payment.CreatePaymentResult.SuccessfulPayment
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * The payment engine's state changes. Each action moves the engine to its next state, and the
 * ones that end the payment or report an error emit the matching [PaymentEngineOutput].
 */
internal sealed class PaymentEngineAction : WorkflowAction<PaymentEngineState, PaymentEngineOutput> {

  /** A reader interaction has started: wait on it for a card, showing [reason]. */
  class StartPayment(
    val props: SpecificPaymentParameters,
    val paymentInteraction: PaymentInteraction,
    val reason: WaitingForReaderInput.Reason
  ) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = WaitingForReaderInput(paymentInteraction, reason)
    }
  }

  /** Ends the reader interaction, if any, and ends the payment as canceled. */
  class CancelPayment(val reason: CanceledReason) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      (nextState as? InPayment)?.paymentInteraction?.sendAction(PaymentInteractionAction.Cancel)
      setOutput(Result.Canceled(reason))
    }
  }

  /** The reader or the server failed the payment for good. */
  class ShowFatalError(val reason: FatalError.Reason) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = FatalError(reason)
      setOutput(Event.FatalError)
    }
  }

  /**
   * The buyer can try again: the reader is restarted, and the engine then waits on it showing
   * [reason].
   */
  class RetryableError(val reason: WaitingForReaderInput.Reason) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = RestartCardreader((nextState as? InPayment)?.paymentInteraction, reason)
      setOutput(Event.RetryableError)
    }
  }

  /** The server approved [payment]. */
  class Approve(val payment: Payment) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = Approved(payment)
    }
  }

  /** The success screen has been shown: the payment ends with [payment]. */
  class FinishSuccessfulPayment(val payment: Payment) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      setOutput(Result.Finished(payment))
    }
  }

  /** The seller chose to key in the card. */
  object BeginManualEntryProcessing : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      (nextState as? InPayment)?.paymentInteraction?.sendAction(PaymentInteractionAction.Cancel)
      nextState = AwaitingManualCardEntry()
    }
  }

  /** A keyed-in card is sent to the server for authorization. */
  class PayByManualCardEntry(
    val cardDescription: CardDescription,
    val cardBytes: ByteArray
  ) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = AuthorizingManualCardEntryWithServer(cardDescription.toV2Card(), cardBytes)
    }
  }

  /** A good swipe is sent to the server for authorization, with the fallback that led to it. */
  class AuthorizeSwipedCard(
    val swipe: SuccessfulSwipe,
    val fallbackType: FallbackType
  ) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = AuthorizingSwipeWithServer(
        (nextState as? InPayment)?.paymentInteraction,
        swipe.cardDescription.toV2Card(),
        swipe.cardData.toByteArray(),
        fallbackType
      )
    }
  }

  /** The reader or the interaction is gone: wait for a reader again, showing [reason]. */
  class WaitForReaderToBeConnected(val reason: WaitingForReaderInput.Reason) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = WaitingForReaderInput(null, reason)
    }
  }

  /** A card was inserted: the reader reads it, and it must stay in until the reader is done. */
  object BeginEmvProcessing : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = EmvProcessing(
        (nextState as InPayment).paymentInteraction!!,
        true,
        EmvProcessing.Reason.CardInserted
      )
    }
  }

  /** The card asks for authorization: the reader's request goes to the server. */
  class AuthorizeCard(val request: EmvAuthRequest) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = AuthorizingEmvWithServer(
        (nextState as InPayment).paymentInteraction!!,
        if (request.contactless) InputMethod.CONTACTLESS else InputMethod.CHIP,
        request.requestData.toByteArray(),
        request.cardPresenceRequired
      )
    }
  }

  /** The server authorized the card: its response goes back to the reader. */
  class SendSuccessfulAuthToReader(val result: SuccessfulPayment) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      val state = nextState as AuthorizingEmvWithServer
      nextState = EmvProcessing(
        state.paymentInteraction,
        state.cardPresenceRequired,
        EmvProcessing.Reason.AuthorizationReceived(result.payment, state.inputMethod, result.emvData!!)
      )
    }
  }

  /** The card approved [payment]: it is captured with the reader's data. */
  class CapturePayment(val approval: PaymentApprovedByCard, val payment: Payment) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = CapturingWithServer(
        (nextState as InPayment).paymentInteraction,
        payment,
        approval.data.toByteArray()
      )
    }
  }

  /** The card approved [payment], captured later: the reader's EMV tags go to the server. */
  class SendEmvTags(val approval: PaymentApprovedByCard, val payment: Payment) : PaymentEngineAction() {
    override fun Updater<PaymentEngineState, PaymentEngineOutput>.apply() {
      nextState = SendingEmvTagsToServer(
        (nextState as EmvProcessing).paymentInteraction,
        payment,
        approval.data.toByteArray()
      )
    }
  }
}

/** The reader's description of a card, as the card the SDK reports. */
private fun CardDescription.toV2Card(): Card = Card.Builder(
  when (cardBrand) {
    CardBrand.VISA -> Card.Brand.VISA
    CardBrand.MASTER_CARD -> Card.Brand.MASTERCARD
    CardBrand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
    CardBrand.DISCOVER -> Card.Brand.DISCOVER
    CardBrand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
    CardBrand.JCB -> Card.Brand.JCB
    CardBrand.UNION_PAY -> Card.Brand.CHINA_UNIONPAY
    CardBrand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD
    else -> Card.Brand.OTHER_BRAND
  },
  last4,
  expirationMonth?.toIntOrNull() ?: 0,
  expirationYear?.toIntOrNull() ?: 0
).also { builder -> name?.let { builder.cardholderName(it) } }.build()
