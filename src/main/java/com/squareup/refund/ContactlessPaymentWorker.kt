package com.squareup.refund

import com.squareup.protos.common.Money

import io.reactivex.Single

import org.reactivestreams.Publisher

import shadow.com.squareup.workflow.rx2.PublisherWorker

/**
 * Starts a contactless refund request for the given amount on the readers and emits the first
 * reader event. Emits a fatal error if no contactless reader can be used or the request could not
 * be started, and asks for the card to be removed if one is inserted.
 */
class ContactlessPaymentWorker(
  internal val workflow: RealCardPresentRefundWorkflow,
  internal val refundMoney: Money
) : PublisherWorker<CardPresentRefundEvent>() {
  /**
   * Deferred so the reader checks and the refund request run on each subscription, not when the
   * worker is built.
   */
  override fun runPublisher(): Publisher<out CardPresentRefundEvent> =
    Single.defer(ContactlessPaymentRunPublisher(this)).toFlowable()
}
