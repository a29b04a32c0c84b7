/*
 * Builds a divider style from a size and thickness pair. The thickness picks the height token and
 * the size picks the vertical padding token. The color and corner radius come from shared tokens
 * that are the same for every input.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.model.resources.mdp

internal fun mapDividerStyle(stylesheet: MarketStylesheet, inputs: DividerStyleInputs): MarketDividerStyle {
  // Destructuring takes size first and thickness second, following DividerStyleInputs' component
  // order.
  val (size, thickness) = inputs
  val color = MarketColor(stylesheet.colorTokens.dividerFillColor)

  // Both when expressions list every case with no else branch, so adding a thickness or size value
  // makes this mapping fail to compile until it is handled.
  val height = when (thickness) {
    Divider.Thickness.THIN -> stylesheet.dimenTokens.dividerThinSizeHeight.mdp
    Divider.Thickness.THICK -> stylesheet.dimenTokens.dividerThickSizeHeight.mdp
  }
  val cornerRadius = stylesheet.dimenTokens.dividerRadius.mdp

  // The token is chosen first and .mdp is applied once to the result of the whole when.
  val padding = when (size) {
    Divider.Size.EXTRA_SMALL -> stylesheet.dimenTokens.dividerExtraSmallVariantVerticalPadding
    Divider.Size.SMALL -> stylesheet.dimenTokens.dividerSmallVariantVerticalPadding
    Divider.Size.MEDIUM -> stylesheet.dimenTokens.dividerMediumVariantVerticalPadding
    Divider.Size.LARGE -> stylesheet.dimenTokens.dividerLargeVariantVerticalPadding
  }.mdp

  return MarketDividerStyle(
      color = color,
      height = height,
      cornerRadius = cornerRadius,
      verticalPadding = padding,
  )
}
