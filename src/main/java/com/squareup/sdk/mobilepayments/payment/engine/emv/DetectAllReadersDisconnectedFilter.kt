/*
 * Wraps a readiness flow so that each collection sends upstream values through
 * DetectAllReadersDisconnectedFilterCollector, which keeps only those the workflow marks as
 * unavailable for dip, tap and swipe.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow filter that waits for all Readers to be disconnected.
 */
internal class DetectAllReadersDisconnectedFilter(
  private val flow: Flow<InteractionReadiness>,
  private val workflow: EmvWorkflow
) : Flow<InteractionReadiness> {
  override suspend fun collect(collector: FlowCollector<InteractionReadiness>) {
    // Each collect call gets its own new collector.
    flow.collect(
      DetectAllReadersDisconnectedFilterCollector(
        collector,
        workflow
      )
    )
  }
}
