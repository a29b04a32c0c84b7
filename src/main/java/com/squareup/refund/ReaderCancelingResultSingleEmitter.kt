package com.squareup.refund

import com.squareup.ui.NfcProcessor
import io.reactivex.SingleEmitter
import io.reactivex.functions.Cancellable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Forwards reader results to [emitter], cancelling payment on all contactless readers via
 * [NfcProcessor.cancelPaymentOnAllContactlessReaders] once the single is signaled or cancelled.
 */
internal class ReaderCancelingResultSingleEmitter(
  private val nfcProcessor: NfcProcessor,
  private val emitter: SingleEmitter<ReaderResult>
) : CardPresentRefundEventHandler {

  /**
   * Set once and never cleared, so the readers are cancelled at most once per emitter.
   */
  private val stopped = AtomicBoolean(false)

  /**
   * The cancellable also runs when the subscriber disposes, so the readers stop even if no result
   * ever arrives.
   */
  init {
    // Once we've been told to stop, stop the contactless readers.
    emitter.setCancellable(Cancellable { finallyFinishWithReaders() })
  }

  /**
   * Readers are stopped before the error is signalled, so they are already cancelled when
   * downstream reacts.
   */
  override fun onReaderError(throwable: Throwable) {
    finallyFinishWithReaders()
    emitter.onError(throwable)
  }

  override fun onReaderResult(refundResult: ReaderResult) {
    finallyFinishWithReaders()
    emitter.onSuccess(refundResult)
  }

  /**
   * Success, error and disposal can all reach here; getAndSet lets only the first caller cancel
   * payment.
   */
  private fun finallyFinishWithReaders() {
    // Guarantee a single-pass "finish" for contactless readers, whatever signal the single
    // receives.
    if (!stopped.getAndSet(true)) {
      nfcProcessor.cancelPaymentOnAllContactlessReaders()
    }
  }
}
