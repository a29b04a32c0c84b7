package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes through only the readiness states in which a payment can proceed.
 *
 * For an Offline payment, at least one connected reader must support EMV store and forward and be
 * dip or tap ready. Otherwise, the state must be dip or tap ready for an online payment.
 *
 * @property upstream The readiness states to filter.
 * @property isOfflinePayment Whether or not the payment is an Offline payment.
 * @property workflow The EmvWorkflow instance.
 */
internal class WaitForReaderReconnectionFilter(
  private val upstream: Flow<InteractionReadiness>,
  private val isOfflinePayment: Boolean,
  private val workflow: EmvWorkflow,
) : Flow<InteractionReadiness> {
  /**
   * Collection is cold, so each collector builds its own filtering collector and reads
   * isOfflinePayment and workflow at that time; nothing is shared between collections.
   */
  override suspend fun collect(collector: FlowCollector<InteractionReadiness>) {
    upstream.collect(WaitForReaderReconnectionFilterCollector(collector, isOfflinePayment, workflow))
  }
}
