package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow filter that waits for the card to be inserted.
 */
internal class WaitForCardInsertionFilter(
  private val flow: Flow<InteractionReadiness>
) : Flow<InteractionReadiness> {
  override suspend fun collect(collector: FlowCollector<InteractionReadiness>) {
    // Values pass only once a card is inserted and dip is ready; earlier readiness updates are
    // dropped, never buffered.
    flow.collect(WaitForCardInsertionFilterCollector(collector))
  }
}
