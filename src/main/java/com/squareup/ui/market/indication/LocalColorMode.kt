package com.squareup.ui.market.indication

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.squareup.ui.market.designtokens.core.ColorMode

/**
 * The color mode of the Market theme around a composable, provided by MarketThemes. Ripples read
 * it to pick their light or dark alpha; outside of any Market theme it is [ColorMode.LIGHT].
 */
public val LocalColorMode: ProvidableCompositionLocal<ColorMode> =
  staticCompositionLocalOf { ColorMode.LIGHT }
