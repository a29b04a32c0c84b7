/*
 * Builds the workers a card-present refund workflow runs to hook into card readers for the length
 * of its session. Most are LifecycleWorkers that install a listener, NFC delegate or secure-touch
 * forwarding on start and undo it on stop. The listener workers unset a shared CardReaderListeners
 * slot only if it still holds their own listener, so a listener installed later by other code is
 * not cleared. emvInsertRemoveWorker instead emits Inserted and Removed events from a processor
 * that is added to EmvDipScreenHandler and removed on cancel.
 */
package com.squareup.refund

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderListeners
import com.squareup.cardreader.EmvListener
import com.squareup.cardreader.PaymentCompletionListener
import com.squareup.cardreader.PinRequestListener
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor
import com.squareup.cardreader.ui.api.EmvDipScreenHandler
import com.squareup.securetouch.CurrentSecureTouchMode
import com.squareup.securetouch.SecureTouchEventForwarding
import com.squareup.ui.NfcProcessor
import com.squareup.ui.registerNfcAuthDelegateLifecycleWorker
import com.squareup.ui.registerNfcErrorHandlerLifecycleWorker
import com.squareup.ui.registerNfcListenerDelegateLifecycleWorker
import io.reactivex.rxkotlin.Flowables

import javax.inject.Inject

import io.reactivex.BackpressureStrategy

import org.reactivestreams.Publisher

import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.rx2.PublisherWorker

/**
 * These methods generate lifecycle-aware [Worker]s. Lifecycle-aware Workers will be started
 * when the Workflow session that creates them starts, and stopped when the Workflow session stops.
 */
class CardPresentRefundWorkers @Inject constructor(
  private val nfcProcessor: NfcProcessor,
  private val cardReaderListeners: CardReaderListeners,
  private val emvDipScreenHandler: EmvDipScreenHandler,
  private val secureTouchEventForwarding: SecureTouchEventForwarding,
  private val currentSecureTouchMode: CurrentSecureTouchMode
) {

  internal fun teardownWorker(): LifecycleWorker {

    return object : LifecycleWorker() {
      /**
       * Runs when the session stops, so any contactless payment still pending on a reader is
       * cancelled and secure-touch mode is reset even if the refund did not finish.
       */
      override fun onStopped() {
        nfcProcessor.cancelPaymentOnAllContactlessReaders()
        currentSecureTouchMode.reset()
      }
    }
  }

  internal fun registerNfcAuthDelegateWorker(
    nfcAuthDelegate: NfcProcessor.NfcAuthDelegate
  ): LifecycleWorker =

      nfcProcessor.registerNfcAuthDelegateLifecycleWorker(nfcAuthDelegate)

  fun registerNfcErrorHandlerWorker(nfcErrorHandler: NfcProcessor.NfcErrorHandler): LifecycleWorker =
    nfcProcessor.registerNfcErrorHandlerLifecycleWorker(nfcErrorHandler)

  internal fun registerNfcListenerOverriderWorker(
    paymentCompletionListener: PaymentCompletionListener
  ): LifecycleWorker {
    // Adapter handed to NfcProcessor: its set and unset methods swap the shared payment completion
    // listener, and NfcProcessor decides when they are called.
    val nfcListenerOverrider = object : NfcProcessor.NfcListenerOverrider {
      override fun setPaymentCompletionListener() =
          cardReaderListeners.setPaymentCompletionListener(paymentCompletionListener)

      override fun unsetPaymentCompletionListener() {
        // Compares with == (equals), whereas the EMV worker compares by identity.
        if (cardReaderListeners.paymentCompletionListener == paymentCompletionListener) {
          cardReaderListeners.unsetPaymentCompletionListener()
        }
      }
    }
    return nfcProcessor.registerNfcListenerDelegateLifecycleWorker(nfcListenerOverrider)
  }

  internal fun registerPinListenerLifeycleWorker(pinRequestListener: PinRequestListener): LifecycleWorker {
    return object : LifecycleWorker() {
      /**
       * Overwrites any PIN request listener already set for as long as this worker runs.
       */
      override fun onStarted() = cardReaderListeners.setPinRequestListener(pinRequestListener)

      override fun onStopped() {
        if (cardReaderListeners.pinRequestListener == pinRequestListener) {
          cardReaderListeners.unsetPinRequestListener()
        }
      }
    }
  }

  internal fun registerEmvListenerLifecycleWorker(emvListener: EmvListener): LifecycleWorker {
    return object : LifecycleWorker() {
      override fun onStarted() = cardReaderListeners.setEmvListener(emvListener)

      override fun onStopped() {
        // Identity check (===): only the exact instance installed at start is removed.
        if (cardReaderListeners.emvListener === emvListener) {
          cardReaderListeners.unsetEmvListener()
        }
      }
    }
  }

  internal enum class EmvInsertRemoveEvent {
    Inserted, Removed
  }

  internal fun emvInsertRemoveWorker(): Worker<EmvInsertRemoveEvent> {
    return object : PublisherWorker<EmvInsertRemoveEvent>() {
      override fun runPublisher(): Publisher<out EmvInsertRemoveEvent> {
        // LATEST backpressure keeps only the newest unconsumed event. For example, if Inserted and
        // then Removed arrive before the consumer reads either, only Removed is delivered.
        return Flowables.create<EmvInsertRemoveEvent>(BackpressureStrategy.LATEST) {
          val processor = object : EmvCardInsertRemoveProcessor {
            override fun processEmvCardInserted(cardReaderInfo: CardReaderInfo) =
                it.onNext(EmvInsertRemoveEvent.Inserted)

            override fun processEmvCardRemoved(cardReaderInfo: CardReaderInfo) =
                it.onNext(EmvInsertRemoveEvent.Removed)
          }

          // A processor is registered for each subscription. setCancellable removes it when the
          // subscription is cancelled, so stopping the worker leaves no processor on the handler.
          emvDipScreenHandler.addEmvCardInsertRemoveProcessor(processor)
          it.setCancellable {
            emvDipScreenHandler.removeEmvCardInsertRemoveProcessor(processor)
          }
        }
      }

      /**
       * Every worker from this method is the same anonymous class, so any two of them report that
       * they do the same work.
       */
      override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker::class == this::class
    }
  }

  /**
   * Secure-touch events are forwarded only while the session runs; stopping the worker stops
   * forwarding.
   */
  internal fun secureTouchEvents(): LifecycleWorker {
    return object : LifecycleWorker() {
      override fun onStarted() {
        secureTouchEventForwarding.startForwardingEvents()
      }

      override fun onStopped() {
        secureTouchEventForwarding.stopForwardingEvents()
      }
    }
  }
}
