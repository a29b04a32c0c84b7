/*
 * Tracks a single record interaction. Actions from sendAction go into a BehaviorSubject for the
 * reader side. Events published via publishInteractionEvent reach subscribers through a
 * one-element replay subject, exposed only as an Observable. The stream completes after a
 * FatalError, RecordError or Success event. The interaction is ready only when recordReady is
 * Ready.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.AllCardreaders
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.InteractionEvent.FatalError
import com.squareup.cdx.payment.RecordInteraction
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionEvent.RecordError
import com.squareup.cdx.payment.RecordInteractionEvent.Success
import com.squareup.cdx.payment.RecordInteractionRequest

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject

/**
 * Data-class equality and hashCode use only request and cardreaderSelection, not the subjects or
 * activeReader.
 */
internal data class RealRecordInteraction(
  val request: RecordInteractionRequest,
  override val cardreaderSelection: CardreaderSelection = AllCardreaders
) : RecordInteraction, RealCardreaderInteraction {

  val actions: BehaviorSubject<InteractionAction> = BehaviorSubject.create()

  override var activeReader: Cardreader? = null

  private val eventsSubject = ReplaySubject.create<RecordInteractionEvent>(1)

  override val events: Observable<RecordInteractionEvent> = eventsSubject

  override fun sendAction(action: InteractionAction) {
    actions.onNext(action)
  }

  @Suppress("unused")
  fun publishEvent(event: RecordInteractionEvent) {
    eventsSubject.onNext(event)
    // Any other event type leaves the stream open, and events arriving after completion are
    // ignored by the subject.
    val isTerminal = event is FatalError || event is RecordError || event is Success
    if (isTerminal) eventsSubject.onComplete()
  }

  override fun isReaderReady(interactionReadinessState: InteractionReadiness) =
    interactionReadinessState.recordReady is Ready

  @Suppress("UNCHECKED_CAST")
  override fun publishInteractionEvent(event: InteractionEvent) {
    // Casting fails with ClassCastException if the event is not a RecordInteractionEvent.
    publishEvent(event as RecordInteractionEvent)
  }
}
