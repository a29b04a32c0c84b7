/*
 * Holds one payment request and links callers to the reader flow through Rx subjects. Callers push
 * actions with sendAction onto a BehaviorSubject that replays the latest action. The owner feeds
 * events through publishEvent into a ReplaySubject, which completes after the first FatalError or
 * Result.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.PaymentInteractionRequest.EmvPaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionRequest.NameOffDipInteraction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject

/** Our implementation of [PaymentInteraction]. Use it to feed events. */
data class RealPaymentInteraction(
  val request: PaymentInteractionRequest,
) : PaymentInteraction {
  val actions: BehaviorSubject<PaymentInteractionAction> = BehaviorSubject.create()

  /**
   * The capacity hint only sizes the initial buffer, so every event is kept and replayed to
   * subscribers that arrive late.
   */
  private val eventsSubject = ReplaySubject.create<PaymentInteractionEvent>(/*capacityHint*/1)

  override val events: ReplaySubject<PaymentInteractionEvent> = eventsSubject

  override fun sendAction(action: PaymentInteractionAction) {
    actions.onNext(action)
  }

  fun publishEvent(event: PaymentInteractionEvent) {
    eventsSubject.onNext(event)
    if (event is PaymentInteractionEvent.FatalError || event is PaymentInteractionEvent.Result) {
      // Complete the stream after a terminal event.
      eventsSubject.onComplete()
    }
  }

  /**
   * EMV and name-off-dip requests count as ready when either EMV dip or EMV tap is ready, and
   * every other request depends only on TMN tap readiness.
   */
  fun isReaderReady(paymentReadinessState: InteractionReadiness): Boolean =
    if (request is EmvPaymentInteraction || request == NameOffDipInteraction) {
      paymentReadinessState.emvDipReady is Readiness.Ready ||
        paymentReadinessState.emvTapReady is Readiness.Ready
    } else {
      paymentReadinessState.tmnTapReady is Readiness.Ready
    }
}
