package com.squareup.ui.market.components.core

/**
 * Ids used internally by Markets ChoiceButtons.
 */
public object MarketChoiceButtonId : MarketId()
