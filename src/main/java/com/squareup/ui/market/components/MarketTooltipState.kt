package com.squareup.ui.market.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * This class represents the state of the tooltip. It manages the visibility of the tooltip.
 *
 * @param showTooltip A boolean that determines whether the tooltip is shown or not.
 */
public data class MarketTooltipState(private val showTooltip: Boolean) {
  /**
   * A mutable state variable that keeps track of whether the tooltip is visible or not.
   * It is initially set to the value of [showTooltip].
   */
  var isVisible by mutableStateOf(showTooltip)
}
