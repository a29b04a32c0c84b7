/*
 * Shows the custom-icon dropdown button with a restyled look and Lambda66 as its dropdown content.
 * It reads the icon dropdown style from the current MarketContext stylesheet, then copies it with
 * preview icon colors and a new RectangleStyle. That RectangleStyle takes the preview background
 * and border colors plus two fixed dimensions.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewIconColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

/**
 * The copy arguments are positional, so their order must match the parameter order of
 * MarketIconButtonStyle.copy. The two FixedDimen values are 3 DP and 6 DP, in that order.
 */
internal val MarketIconDropdownButtonLambda67: @Composable () -> Unit = {
  // Default dropdown style with preview icon colors and a custom background rectangle
  val style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle().copy(
    previewIconColors,
    RectangleStyle(previewBackgroundColors, previewBorderColors, FixedDimen(3, FixedDimen.Unit.DP), FixedDimen(6, FixedDimen.Unit.DP))
  )
  MarketIconDropdownButton(MarketIconDropdownButtonLambda67Icon, "Custom", style = style, dropdownContent = MarketIconDropdownButtonLambda66)
}
