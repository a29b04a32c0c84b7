package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops the readiness states in which the ECR flag is disabled and only ECR is ready.
 */
internal class WaitForReaderReconnectionFilterNot(
  private val upstream: Flow<InteractionReadiness>,
  private val shouldStartReadersForECR: Boolean,
) : Flow<InteractionReadiness> {
  /**
   * Each collection wraps the collector afresh, keeping the flag fixed for that collection.
   */
  override suspend fun collect(collector: FlowCollector<InteractionReadiness>) {
    upstream.collect(WaitForReaderReconnectionFilterNotCollector(collector, shouldStartReadersForECR))
  }
}
