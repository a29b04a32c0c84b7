package com.squareup.ui.market.components.core

/**
 * [MarketId] applied to any content inside a MarketTriStateCheckbox.
 */
data object MarketTriStateCheckboxId : MarketId()
