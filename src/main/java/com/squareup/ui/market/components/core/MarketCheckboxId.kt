/*
 * Declares a single MarketId data object, with no nested ids beneath it.
 */
package com.squareup.ui.market.components.core

public data object MarketCheckboxId : MarketId()
