/*
 * Forwards each readiness value downstream unless isEcrFlagDisabledAndOnlyEcrReady returns true
 * for shouldStartReadersForECR. The cast assumes every value is an InteractionReadiness.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import kotlinx.coroutines.flow.FlowCollector

internal class WaitForReaderReconnectionFilterNotCollector<T>(
  private val downstream: FlowCollector<T>,
  private val shouldStartReadersForECR: Boolean,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (!(value as InteractionReadiness).isEcrFlagDisabledAndOnlyEcrReady(shouldStartReadersForECR)) {
      downstream.emit(value)
    }
  }
}
