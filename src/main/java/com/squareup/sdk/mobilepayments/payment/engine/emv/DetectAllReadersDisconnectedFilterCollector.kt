/*
 * Forwards a readiness value downstream only if workflow.isNotAvailable holds for dip, tap and
 * swipe alike; other values are dropped.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import kotlinx.coroutines.flow.FlowCollector

internal class DetectAllReadersDisconnectedFilterCollector<T>(
  private val downstream: FlowCollector<T>,
  private val workflow: EmvWorkflow
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // This cast throws unless T is InteractionReadiness at runtime.
    val readiness = value as InteractionReadiness
    if (
      workflow.isNotAvailable(readiness.emvDipReady) &&
      workflow.isNotAvailable(readiness.emvTapReady) &&
      workflow.isNotAvailable(readiness.swipeReady)
    ) {
      downstream.emit(value)
    }
  }
}
