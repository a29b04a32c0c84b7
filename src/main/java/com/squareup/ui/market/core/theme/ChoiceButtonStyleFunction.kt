/*
 * Turns a stylesheet and a button size into a choice button style by passing both to
 * mapChoiceButtonStyle, with nothing added here.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.mappings.mapChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle

/**
 * As an object it is a single shared instance, usable wherever this two-argument function type is
 * expected.
 */
internal object ChoiceButtonStyleFunction :
  (MarketStylesheet, ChoiceButton.Size) -> MarketChoiceButtonStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    size: ChoiceButton.Size,
  ): MarketChoiceButtonStyle = mapChoiceButtonStyle(stylesheet, size)
}
