/*
 * Flow collector that forwards a readiness value downstream only when a payment could proceed and
 * drops all others. For offline payments it ignores the value and passes it only if a connected
 * reader supports EMV store and forward and is dip or tap ready; with no connected readers,
 * nothing passes. For online payments, dip or tap must be Ready.Online.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import kotlinx.coroutines.flow.FlowCollector

internal class WaitForReaderReconnectionFilterCollector<T>(
  private val downstream: FlowCollector<T>,
  private val isOfflinePayment: Boolean,
  private val workflow: EmvWorkflow,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Unchecked cast: a T that is not an InteractionReadiness throws ClassCastException.
    val readiness = value as InteractionReadiness
    val isReady = if (isOfflinePayment) {
      workflow.cardreaders.currentCardreadersState.allCardreaders.any { cardreader ->
        if (cardreader !is Cardreader.Connected) return@any false

        cardreader.cardreaderFeatures.supportsEmvStoreAndForward && workflow.isDipOrTapReady(cardreader)
      }
    } else {
      readiness.emvDipReady is Readiness.Ready.Online || readiness.emvTapReady is Readiness.Ready.Online
    }

    if (isReady) {
      downstream.emit(value)
    }
  }
}
