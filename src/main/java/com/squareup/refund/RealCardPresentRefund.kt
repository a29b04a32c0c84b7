/*
 * Turns a contactless refund into a one-shot Rx result. Each subscription checks the reader,
 * registers an error handler, an auth delegate and a listener overrider for the scope, then starts
 * the refund for the amount. Every callback reports to one ReaderCancelingResultSingleEmitter,
 * which stops the contactless readers once and emits the first ReaderResult. Authorization data is
 * the only way to a successful result; every other outcome becomes an error result.
 */
package com.squareup.refund

import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderListeners
import com.squareup.cardreader.PaymentCompletionListener
import com.squareup.cardreader.PaymentTimings
import com.squareup.cardreader.lcr.CrPaymentStandardMessage
import com.squareup.protos.common.Money
import com.squareup.ui.NfcAuthData
import com.squareup.ui.NfcProcessor
import com.squareup.wavpool.swipe.SwipeEvents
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

  /**
   * Nothing runs until subscription, and Single.create runs the block once per subscriber, so two
   * subscriptions register handlers and start the readers twice.
   */
  override fun requestContactlessRefund(refundMoney: Money): Single<ReaderResult> {
    val single = Single.create { emitter: SingleEmitter<ReaderResult> ->
      val refundEmitter = ReaderCancelingResultSingleEmitter(nfcProcessor, emitter)
      // The same emitter is handed to every callback, so whichever fires first decides the result
      // and stops the readers; later successes are dropped by the finished emitter.
      val eventHandler: CardPresentRefundEventHandler = refundEmitter
      try {
        // An error is emitted here and subscription stops, so no listeners are registered and no
        // refund is started on the readers.
        if (!nfcProcessor.canUseContactlessReader()) {
          // The failure reaches the subscriber through onSuccess as a ReaderResult with success =
          // false, not through onError, which is kept for thrown exceptions.
          refundEmitter.onReaderResult(
              ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError())
          )
          return@create
        }

        // All three registrations come before the refund starts, so the handlers are in place when
        // the readers begin reporting.
        nfcProcessor.registerErrorListenerForScope(
            scope,
            nfcErrorHandler(eventHandler)
        )
        nfcProcessor.registerNfcAuthDelegate(
            scope,
            nfcAuthDelegate(eventHandler)
        )
        nfcProcessor.registerNfcListener(
            scope, nfcListenerOverrider(cardReaderListeners, eventHandler)
        )
        // A false return means the readers did not take the refund, which also ends the single
        // with the fatal error result.
        if (!startRefundRequestOnReaders(
                eventHandler,
                nfcProcessor,
                refundMoney.amount
            )) {
          refundEmitter.onReaderResult(
              ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError())
          )
        }
      } catch (t: Throwable) {
        // Any exception from checking, registering or starting becomes onError, after the readers
        // are told to cancel.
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
     * Each call builds a new instance tied to the given scope, which keys every NfcProcessor
     * registration that instance makes.
     */
    override fun cardPresentRefund(scope: MortarScope) =
      RealCardPresentRefund(nfcProcessor, cardReaderListeners, scope)
  }
}

/**
 * Turns a reader's authorization request into the only successful ReaderResult, carrying that
 * reader's type and a copy of its authorization bytes.
 */
internal fun nfcAuthDelegate(
  handler: CardPresentRefundEventHandler
) = object : NfcProcessor.NfcAuthDelegate {

  override fun onNfcAuthorizationRequestReceived(authData: NfcAuthData) {
    handler.onReaderResult(ReaderResult.authorizationOf(authData.cardReaderInfo.readerType, authData.authorizationData))
  }
}

/**
 * Starts the refund on all contactless readers, attaching a fresh restarting monitor bound to the
 * same handler and amount.
 */
internal fun startRefundRequestOnReaders(
  handler: CardPresentRefundEventHandler,
  nfcProcessor: NfcProcessor,
  amount: Long
): Boolean {
  // For an amount of 1250, the same 1250 is passed here and again on every restart the monitor
  // triggers.
  return nfcProcessor.startRefundOnAllContactlessReadersWithAmount(
      amount,
      restartingMonitor(handler, nfcProcessor, amount)
  )
}

/**
 * A restart reuses the existing monitor rather than creating one, so a single monitor keeps
 * watching across restarts.
 */
private fun restartRefundRequestOnReaders(
  nfcProcessor: NfcProcessor,
  amount: Long,
  nfcStatusDisplay: NfcProcessor.NfcStatusDisplay
): Boolean {
  return nfcProcessor.startRefundOnAllContactlessReadersWithAmount(amount, nfcStatusDisplay)
}

/**
 * Restarts the refund request whenever a contactless reader is added or times out.
 */
private fun restartingMonitor(
  handler: CardPresentRefundEventHandler,
  nfcProcessor: NfcProcessor,
  amount: Long
) = object : NfcProcessor.NfcStatusDisplay {
  // Readiness and removal are ignored: a removed reader neither restarts nor ends the refund.
  override fun contactlessReaderReadyForPayment(cardReaderId: CardReaderId) {
  }

  // A new reader restarts the refund on all contactless readers; a false return ends the refund
  // with the fatal error result.
  override fun contactlessReaderAdded(cardReaderId: CardReaderId) {
    if (!restartRefundRequestOnReaders(nfcProcessor, amount, this)) {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
    }
  }

  override fun contactlessReaderRemoved(cardReaderId: CardReaderId) {
  }

  // A timeout is handled like an added reader: restart with the same amount, or a fatal error if
  // the restart is refused.
  override fun contactlessReaderTimedOut(cardReaderId: CardReaderId) {
    if (!restartRefundRequestOnReaders(nfcProcessor, amount, this)) {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
    }
  }
}

/**
 * Maps all twelve reader error callbacks to error results: five carry a specific message (action
 * required, unlock device, tap again, collision, tap now) and seven the fatal error. Each still
 * ends the single, so even a tap-again prompt finishes with success = false.
 */
internal fun nfcErrorHandler(
  handler: CardPresentRefundEventHandler
): NfcProcessor.NfcErrorHandler {
  return object : NfcProcessor.NfcErrorHandler {
    override fun handleInterfaceUnavailable() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
    }

    override fun handleTryAnotherCard() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
    }

    override fun handleActionRequired() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.ofActionRequired()))
    }

    override fun handleUnlockDevice() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.ofUnlockDevice()))
    }

    override fun handleProcessingError() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
    }

    override fun handleCardDeclined() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
    }

    override fun handleCardBlocked() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
    }

    override fun handleCardTapAgain() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.ofTapAgain()))
    }

    override fun handleCollisionDetected() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.ofNfcCollision()))
    }

    override fun handleLimitExceededTryAnotherCard() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
    }

    override fun handleLimitExceededInsertCard() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
    }

    override fun handleOnRequestTapCard() {
      handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.ofTapNow()))
    }
  }
}

/**
 * When the NfcProcessor sets the payment completion listener, the shared CardReaderListeners
 * receives one that reports to the refund handler; unsetting clears it.
 */
internal fun nfcListenerOverrider(
  cardReaderListeners: CardReaderListeners,
  handler: CardPresentRefundEventHandler
) = object : NfcProcessor.NfcListenerOverrider {
  override fun unsetPaymentCompletionListener() {
    cardReaderListeners.unsetPaymentCompletionListener()
  }

  override fun setPaymentCompletionListener() {
    cardReaderListeners.setPaymentCompletionListener(paymentCompletionListener(handler))
  }
}

/**
 * Any payment completion during a refund is treated as a fatal error.
 */
private fun paymentCompletionListener(
  handler: CardPresentRefundEventHandler
) = object : PaymentCompletionListener {
  // Even an approval yields success = false, since only the authorization delegate produces a
  // successful refund.
  override fun onPaymentApproved(
    cardReaderInfo: CardReaderInfo,
    encryptedCardData: ByteArray,
    standardMessage: CrPaymentStandardMessage,
    approvedOffline: Boolean,
    paymentTimings: PaymentTimings,
    cardInfo: CardInfo
  ) {
    handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
  }

  override fun onPaymentReversed(
    cardReaderInfo: CardReaderInfo,
    encryptedCardData: ByteArray,
    standardMessage: CrPaymentStandardMessage,
    paymentTimings: PaymentTimings
  ) {
    handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
  }

  override fun onPaymentDeclined(
    cardReaderInfo: CardReaderInfo,
    encryptedCardData: ByteArray,
    standardMessage: CrPaymentStandardMessage,
    paymentTimings: PaymentTimings
  ) {
    handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
  }

  override fun onPaymentTerminated(
    cardReaderInfo: CardReaderInfo,
    standardMessage: CrPaymentStandardMessage,
    paymentTimings: PaymentTimings
  ) {
    handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
  }

  override fun onPaymentTerminatedDueToSwipe(
    cardReaderInfo: CardReaderInfo,
    swipe: SwipeEvents.SuccessfulSwipe
  ) {
    handler.onReaderResult(ReaderResult.errorOf(CardPresentRefundMessageResources.fatalError()))
  }
}
