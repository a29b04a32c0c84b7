/*
 * Holds the background rectangle for each card state (normal, selected, disabled, pressed) plus
 * the card's inner padding.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable
import com.squareup.ui.model.resources.FourDimenModel

@Stable
public data class MarketActionCardStyle(
  val normalBackgroundStyle: RectangleStyle,
  val selectedBackgroundStyle: RectangleStyle,
  val disabledBackgroundStyle: RectangleStyle,
  val pressedBackgroundStyle: RectangleStyle,
  val padding: FourDimenModel
)
