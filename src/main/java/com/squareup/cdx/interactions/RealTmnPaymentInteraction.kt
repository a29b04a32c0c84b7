/*
 * Models a TMN payment interaction with the same action-in, event-out shape, but both subjects are
 * PublishSubjects, so nothing is replayed. Subscribers see only actions and events emitted after
 * they subscribe. Each published event is logged at INFO and forwarded, and the stream completes
 * when isTerminalResult reports the event as final. Readiness depends only on tmnTapReady.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.AllCardreaders
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionRequest

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import logcat.LogPriority
import logcat.logcat

internal data class RealTmnPaymentInteraction(
  val request: TmnPaymentInteractionRequest,
  override val cardreaderSelection: CardreaderSelection = AllCardreaders
) : TmnPaymentInteraction, RealCardreaderInteraction {

  /**
   * With no replay, an action sent before the consumer subscribes is lost.
   */
  val actions: PublishSubject<TmnPaymentInteractionAction> = PublishSubject.create()

  override var activeReader: Cardreader? = null

  private val eventsSubject = PublishSubject.create<TmnPaymentInteractionEvent>()

  override val events: Observable<TmnPaymentInteractionEvent> = eventsSubject

  fun publishEvent(event: TmnPaymentInteractionEvent) {
    logcat("RealTmnPaymentInteraction", LogPriority.INFO) { "published tmn event: $event" }
    // An event published before anyone subscribes to events is dropped, and once the subject
    // completes, later events are ignored.
    eventsSubject.onNext(event)
    if (event.isTerminalResult()) {
      eventsSubject.onComplete()
    }
  }

  override fun sendAction(action: TmnPaymentInteractionAction) {
    actions.onNext(action)
  }

  override fun isReaderReady(interactionReadinessState: InteractionReadiness) =
    interactionReadinessState.tmnTapReady is Ready

  @Suppress("UNCHECKED_CAST")
  override fun publishInteractionEvent(event: InteractionEvent) {
    // An event that is not a TmnPaymentInteractionEvent throws ClassCastException.
    publishEvent(event as TmnPaymentInteractionEvent)
  }
}
