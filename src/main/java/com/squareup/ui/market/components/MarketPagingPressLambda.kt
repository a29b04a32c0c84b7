/*
 * Wraps an interaction source and one press, so the (Boolean) -> Unit callback hands each boolean,
 * with that same press, to tryEmitPress.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

private class MarketPagingPressLambda(
  private val indicatorInteractionSource: MutableInteractionSource,
  private val press: PressInteraction.Press,
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    indicatorInteractionSource.tryEmitPress(value, press)
  }
}
