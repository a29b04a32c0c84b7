package com.squareup.refund

import com.squareup.cardreader.CardReaderListeners
import com.squareup.protos.common.Money
import com.squareup.ui.NfcProcessor
import io.reactivex.Single
import io.reactivex.SingleEmitter
import shadow.mortar.MortarScope
import javax.inject.Inject

/**
 * Subscribing to the result of [requestContactlessRefund] registers listeners on the
 * [NfcProcessor] for [scope] and starts a refund request on the readers, returning a
 * [ReaderResult].
 *
 * Disposing of the subscription cancels payment on all contactless readers.
 */
class RealCardPresentRefund private constructor(
  private val nfcProcessor: NfcProcessor,
  private val cardReaderListeners: CardReaderListeners,
  private val scope: MortarScope
) : CardPresentRefund {

  override fun requestContactlessRefund(refundMoney: Money): Single<ReaderResult> {
    val single = Single.create { emitter: SingleEmitter<ReaderResult> ->
      val refundEmitter = ReaderCancelingResultSingleEmitter(nfcProcessor, emitter)
      val eventHandler: CardPresentRefundEventHandler = refundEmitter
      try {
        // An error is emitted here but execution continues; the later onSuccess calls on the
        // emitter are ignored and cancellation stays single-pass.
        if (!nfcProcessor.canUseContactlessReader()) {
          refundEmitter.onReaderResult(
              ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError())
          )
        }

        // All three registrations are tied to scope, so they end when that scope is destroyed.
        nfcProcessor.registerErrorListenerForScope(
            scope,
            eventHandler.nfcErrorHandler()
        )
        nfcProcessor.registerNfcAuthDelegate(
            scope,
            eventHandler.nfcAuthDelegate()
        )
        nfcProcessor.registerNfcListener(
            scope, cardReaderListeners.nfcListenerOverrider(eventHandler)
        )
        // A false return means the readers did not accept the request, so the single completes
        // with a fatal error instead of waiting.
        if (!eventHandler.startRefundRequestOnReaders(
                nfcProcessor,
                refundMoney.amount
            )) {
          refundEmitter.onReaderResult(
              ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError())
          )
        }
      } catch (t: Throwable) {
        refundEmitter.onReaderError(t)
      }
    }

    return single
  }

  /**
   * Creates a [RealCardPresentRefund] bound to the given [MortarScope].
   */
  class Factory @Inject constructor(
    private val nfcProcessor: NfcProcessor,
    private val cardReaderListeners: CardReaderListeners
  ) : CardPresentRefundFactory {
    /**
     * Each call builds a new instance bound to the given scope; instances are not shared across
     * scopes.
     */
    override fun cardPresentRefund(scope: MortarScope) =
      RealCardPresentRefund(nfcProcessor, cardReaderListeners, scope)
  }
}
