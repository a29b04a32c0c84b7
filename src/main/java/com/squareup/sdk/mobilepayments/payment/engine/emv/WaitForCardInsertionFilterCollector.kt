/*
 * Forwards a readiness value downstream only when a card is inserted and dip readiness is Ready;
 * values before that are dropped.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import kotlinx.coroutines.flow.FlowCollector

internal class WaitForCardInsertionFilterCollector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // This cast throws unless T is InteractionReadiness at runtime.
    val readiness = value as InteractionReadiness
    val shouldEmit = readiness.cardInserted && readiness.emvDipReady is Readiness.Ready
    if (shouldEmit) {
      downstream.emit(value)
    }
  }
}
