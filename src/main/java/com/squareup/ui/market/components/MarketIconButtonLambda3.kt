/*
 * Stores a composable drawing a back-icon button that takes its style from the current stylesheet,
 * with the scale changed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

internal val MarketIconButtonLambda3 =
  @Composable {
    // The style is the stylesheet's icon-button style copied with only its scale replaced, built
    // from a scaling percentage of 50.
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      style = iconButtonStyle(
        MarketContext.marketStylesheet(),
      ).copy(scale = MarketScale.fromScalingPercentage(50)),
    ) { previewBackButtonIcon }
  }
