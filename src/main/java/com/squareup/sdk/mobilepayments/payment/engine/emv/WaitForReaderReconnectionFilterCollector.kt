/*
 * Forwards a readiness value downstream when either dip or tap readiness is Ready; swipe readiness
 * is not checked, and other values are dropped.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import kotlinx.coroutines.flow.FlowCollector

internal class WaitForReaderReconnectionFilterCollector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // This cast throws unless T is InteractionReadiness at runtime.
    val readiness = value as InteractionReadiness
    val shouldEmit = readiness.emvDipReady is Readiness.Ready || readiness.emvTapReady is Readiness.Ready
    if (shouldEmit) {
      downstream.emit(value)
    }
  }
}
