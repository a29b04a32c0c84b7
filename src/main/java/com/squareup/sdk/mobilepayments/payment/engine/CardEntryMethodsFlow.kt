/*
 * Exposes reader readiness as a cold flow of ready card entry method sets. Each collection
 * subscribes to the source and wraps the downstream collector in a CardEntryMethodCollector.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardEntryMethodsFlow(
    private val source: Flow<InteractionReadiness>
) : Flow<Set<CardEntryMethod>> {
  override suspend fun collect(collector: FlowCollector<Set<CardEntryMethod>>) {
        source.collect(
            CardEntryMethodCollector(collector)
        )
    }
}
