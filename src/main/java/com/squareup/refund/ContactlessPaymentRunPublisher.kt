/*
 * Yields one refund event per subscription: a fatal error, a remove-card retry, or the first
 * reader event after the refund request starts.
 */
package com.squareup.refund

import com.squareup.refund.CardPresentRefundEvent.FatalError
import com.squareup.refund.CardPresentRefundEvent.RetryableErrorEvent
import com.squareup.refund.CardPresentRefundMessageResources.Companion.ofRemoveCard

import io.reactivex.Single

import java.util.concurrent.Callable

internal class ContactlessPaymentRunPublisher(
  private val worker: ContactlessPaymentWorker
) : Callable<Single<CardPresentRefundEvent>> {
  /**
   * Checks run in order, so the refund request starts only when a contactless reader is usable and
   * no card is inserted.
   */
  override fun call(): Single<CardPresentRefundEvent> {
    // When any branch succeeds, payment is cancelled on every contactless reader; an error from
    // the reader channel skips that cancel.
    return when {
      !worker.workflow.nfcProcessor.canUseContactlessReader() -> {
        Single.just<CardPresentRefundEvent>(FatalError())
      }
      worker.workflow.cardReaderHubUtils.isCardInsertedOnAnyContactlessReader() -> {
        Single.just<CardPresentRefundEvent>(RetryableErrorEvent(ofRemoveCard()))
      }
      !worker.workflow.startRefundRequestOnReaders(worker.refundMoney.amount) ->
        Single.just<CardPresentRefundEvent>(FatalError())
      else -> worker.workflow.readerEventChannel.readerEvents().firstOrError()
    }.doOnSuccess { worker.workflow.nfcProcessor.cancelPaymentOnAllContactlessReaders() }
  }
}
