/*
 * Converts each reader readiness snapshot into the set of card entry methods that are ready now,
 * then forwards that set downstream. Each readiness check runs independently, so one snapshot can
 * yield EMV, contactless and swipe together, any subset of them, or an empty set.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.CardreadersFilters
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod

import kotlinx.coroutines.flow.FlowCollector

internal class CardEntryMethodCollector(
    private val collector: FlowCollector<Set<CardEntryMethod>>
) : FlowCollector<InteractionReadiness> {
  override suspend fun emit(value: InteractionReadiness) {
        val supportedCardEntryScenarios = buildSet {
            if (with(CardreadersFilters) { value.emvDipReady.isReady() }) {
                add(CardEntryMethod.EMV)
            }
            // Contactless is offered whenever tap readiness reports ready, regardless of dip
            // readiness.
            if (with(CardreadersFilters) { value.emvTapReady.isReady() }) {
                add(CardEntryMethod.CONTACTLESS)
            }
            if (with(CardreadersFilters) { value.swipeReady.isReady() }) {
                add(CardEntryMethod.SWIPED)
            }
        }
        // A set is emitted for every upstream value, even when it is empty or equals the previous
        // one.
        collector.emit(supportedCardEntryScenarios)
    }
}
