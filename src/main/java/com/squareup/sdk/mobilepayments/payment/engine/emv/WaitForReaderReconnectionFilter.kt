package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow filter that waits for the transaction reader to be reconnected.
 */
internal class WaitForReaderReconnectionFilter(
  private val flow: Flow<InteractionReadiness>
) : Flow<InteractionReadiness> {
  override suspend fun collect(collector: FlowCollector<InteractionReadiness>) {
    // Values are forwarded only once a dip or tap path reports Ready; swipe readiness alone never
    // passes.
    flow.collect(WaitForReaderReconnectionFilterCollector(collector))
  }
}
