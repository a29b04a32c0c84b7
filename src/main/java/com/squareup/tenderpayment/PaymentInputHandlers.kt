/*
 * Adapts a PaymentInputHandler into an Observable that forwards the handler's payment events and,
 * when the NFC field is enabled, contactless reader status changes. On subscription it first
 * subscribes to the handler's events and then initializes the handler, with or without NFC.
 * Disposing the observable tears the handler down, and the last event seen decides whether that
 * teardown cancels the payment or only destroys the handler.
 */
package com.squareup.tenderpayment

import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.tenderpayment.PaymentInputHandlerOutput.NfcStatusChanged
import com.squareup.ui.NfcProcessor
import com.squareup.ui.main.errors.PaymentEvent
import com.squareup.ui.main.errors.PaymentInputHandler
import com.squareup.ui.main.errors.ReportReaderIssue
import com.squareup.ui.main.errors.SwipeDipTapWarningScreen
import com.squareup.ui.main.errors.TakeDipPayment
import com.squareup.ui.main.errors.TakeTapPayment
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import com.squareup.cardreader.CardReaderId

fun PaymentInputHandler.awaitPaymentEvent(shouldEnableNfcField: Boolean): Observable<PaymentInputHandlerOutput> {
  return Observable.create { emitter ->
    val disposable = SerialDisposable()
    // Starts true, so disposing before any event arrives cancels the payment. Each later event
    // overwrites the flag.
    var shouldCancelPaymentOnCancelled = true

    emitter.setCancellable {
      if (shouldCancelPaymentOnCancelled) {
        this.cancelPaymentAndDestroy()
      } else {
        this.destroy()
      }
      disposable.dispose()
    }

    // The flag becomes false after a dip or tap payment event, or after a reader issue that shows
    // the NFC warning screen as a SwipeDipTapWarningScreen. Disposal then calls destroy instead of
    // cancelPaymentAndDestroy. Any other event sets the flag back to true.
    disposable.set(
        this.events.subscribe { event ->
          shouldCancelPaymentOnCancelled = event !is TakeDipPayment &&
              event !is TakeTapPayment &&
              (event as? ReportReaderIssue)?.run {
                (issue as? ReaderIssueScreenRequest.ShowNfcWarningScreen)?.run {
                  screen is SwipeDipTapWarningScreen
                }
              } != true

          emitter.onNext(event.asPaymentInputHandlerOutput())
        })

    if (shouldEnableNfcField) {
      this.initializeWithNfcFieldOn(object : NfcProcessor.NfcStatusDisplay {
        override fun contactlessReaderReadyForPayment(cardReaderId: CardReaderId) {
          emitter.onNext(NfcStatusChanged.ContactlessReaderReadyForPayment)
        }

        override fun contactlessReaderTimedOut(cardReaderId: CardReaderId) {
          emitter.onNext(NfcStatusChanged.ContactlessReaderTimedOut)
        }

        override fun contactlessReaderAdded(cardReaderId: CardReaderId) {
          emitter.onNext(NfcStatusChanged.ContactlessReaderAdded)
        }

        override fun contactlessReaderRemoved(cardReaderId: CardReaderId) {
          emitter.onNext(NfcStatusChanged.ContactlessReaderRemoved)
        }

      })
    } else {
      this.initializeWithoutNfc()
    }
  }
}

private fun PaymentEvent.asPaymentInputHandlerOutput() =
  PaymentInputHandlerOutput.PaymentEventReceived(this)
