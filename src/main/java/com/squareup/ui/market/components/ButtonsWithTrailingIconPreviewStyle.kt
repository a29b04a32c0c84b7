package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

// Default button style taken from the current market stylesheet.
internal val BUTTONS_WITH_TRAILING_ICON_PREVIEW_STYLE: @Composable () -> MarketButtonStyle =
  { MarketContext.marketStylesheet().buttonStyle() }
