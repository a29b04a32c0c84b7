package com.squareup.ui.market.graphics

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.toIntStates

/** The color of these state colors for the states that [state] is in now. */
public fun MarketStateColors.currentColor(state: VisualIndicationState): MarketColor =
  colorFor(*state.toIntStates())

/** [currentColor] as a Compose [Color]. */
public fun MarketStateColors.currentComposeColor(state: VisualIndicationState): Color =
  currentColor(state).toComposeColor()
