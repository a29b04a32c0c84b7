package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.CardreadersFilters
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each readiness update to the set of card entry methods currently usable and passes it
 * downstream.
 */
internal class CardEntryMethodCollector(
    private val collector: FlowCollector<Set<CardEntryMethod>>
) : FlowCollector<InteractionReadiness> {
  override suspend fun emit(value: InteractionReadiness) {
        val supportedCardEntryScenarios = buildSet {
            if (CardreadersFilters.isReady(value.emvDipReady)) {
                add(CardEntryMethod.EMV)
            }
            // Contactless is offered only when both dip and tap readiness report ready, not on tap
            // readiness alone.
            if (CardreadersFilters.isReady(value.emvDipReady) && CardreadersFilters.isReady(value.emvTapReady)) {
                add(CardEntryMethod.CONTACTLESS)
            }
            if (CardreadersFilters.isReady(value.swipeReady)) {
                add(CardEntryMethod.SWIPED)
            }
        }
        // Emits one set per readiness update, including an empty set when nothing is ready.
        collector.emit(supportedCardEntryScenarios)
    }
}
