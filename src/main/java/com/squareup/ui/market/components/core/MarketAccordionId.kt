package com.squareup.ui.market.components.core

/**
 * See [MarketAccordion] and [MarketAccordionSemantics].
 */
internal data object MarketAccordionId : MarketId()
