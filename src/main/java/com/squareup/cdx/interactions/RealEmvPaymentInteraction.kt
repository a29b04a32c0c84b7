/*
 * Represents one EMV payment interaction. Callers push actions through sendAction into the actions
 * subject, and the reader side reports progress through publishInteractionEvent, which casts the
 * event and forwards it to publishEvent. Events flow through a one-element replay subject, so a
 * late subscriber still sees the latest event, and the stream completes on the first terminal
 * event. isReaderReady picks, by request kind, which readiness flags must be Ready.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.AllCardreaders
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.NameOffDipInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.VasPaymentInteraction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject

internal data class RealEmvPaymentInteraction(
  val request: EmvPaymentInteractionRequest,
  override val cardreaderSelection: CardreaderSelection = AllCardreaders
) : EmvPaymentInteraction, RealCardreaderInteraction {

  /**
   * BehaviorSubject hands its most recent action to each new subscriber, so an action sent before
   * the consumer subscribes is still delivered.
   */
  val actions: BehaviorSubject<EmvPaymentInteractionAction> = BehaviorSubject.create()

  override var activeReader: Cardreader? = null

  /**
   * Buffer size 1 keeps only the latest event for replay to new subscribers.
   */
  private val eventsSubject = ReplaySubject.create<PaymentInteractionEvent>(1)

  override val events: ReplaySubject<PaymentInteractionEvent> = eventsSubject

  override fun sendAction(action: EmvPaymentInteractionAction) {
    actions.onNext(action)
  }

  @Suppress("UnusedPrivateMember")
  fun publishEvent(event: PaymentInteractionEvent) {
    eventsSubject.onNext(event)
    // Once completed, the subject ignores further onNext calls, so events after a terminal one are
    // dropped.
    if (event.isTerminal()) {
      eventsSubject.onComplete()
    }
  }

  override fun isReaderReady(interactionReadinessState: InteractionReadiness): Boolean {
    val emvTapOrDipReady = interactionReadinessState.emvDipReady is Ready ||
      interactionReadinessState.emvTapReady is Ready

    // Plain payment and name-off-dip requests need only dip or tap. VAS also needs appleVasReady,
    // so dip Ready with VAS not Ready gives false.
    return when (request) {
      is PaymentInteraction,
      NameOffDipInteraction -> emvTapOrDipReady
      is VasPaymentInteraction ->
        emvTapOrDipReady && interactionReadinessState.appleVasReady is Ready
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun publishInteractionEvent(event: InteractionEvent) {
    // An event that is not a PaymentInteractionEvent throws ClassCastException here.
    publishEvent(event as PaymentInteractionEvent)
  }

  fun hasEventsObserver(): Boolean = eventsSubject.hasObservers()
}
