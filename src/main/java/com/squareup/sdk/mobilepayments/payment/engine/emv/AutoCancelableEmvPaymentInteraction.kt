/*
 * Ties an EMV payment interaction to a coroutine Job, forwarding events, reader access and actions
 * to the wrapped instance. A handler registered at construction sends Cancel when the job ends for
 * any reason. An explicit Cancel removes that handler first, so only one Cancel reaches the
 * wrapped interaction.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent

import io.reactivex.Observable

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

import logcat.logcat

/**
 * A decorator for [EmvPaymentInteraction] that automatically sends [InteractionAction.Cancel] when
 * the [Job] reference here completes.
 */
internal data class AutoCancelableEmvPaymentInteraction(
  private val actualEmvInteraction: EmvPaymentInteraction,
  val job: Job
) : EmvPaymentInteraction {
  /**
   * If the job has already completed, kotlinx runs this handler at once, so wrapping a finished
   * job cancels immediately.
   */
  private val disposable: DisposableHandle = job.invokeOnCompletion {
    logcat("EmvWorkflow") {
      "AutoCancelableEmvPaymentInteraction: Job completed, sending Cancel action. " +
        "Reader: ${actualEmvInteraction.activeReader?.name}"
    }
    actualEmvInteraction.sendAction(InteractionAction.Cancel)
  }

  override val events: Observable<PaymentInteractionEvent>
    get() = actualEmvInteraction.events

  override var activeReader: Cardreader?
    get() = actualEmvInteraction.activeReader
    set(value) {
      actualEmvInteraction.activeReader = value
    }

  override fun sendAction(action: EmvPaymentInteractionAction) {
    if (action == InteractionAction.Cancel) {
      logcat("EmvWorkflow") {
        "AutoCancelableEmvPaymentInteraction: Cancel action sent explicitly. " +
          "Reader: ${actualEmvInteraction.activeReader?.name}"
      }
      // Disposing first keeps a later job completion from sending a second Cancel. Other actions
      // leave the handler armed.
      disposable.dispose()
    }
    actualEmvInteraction.sendAction(action)
  }
}
