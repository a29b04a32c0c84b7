/*
 * Maps a stylesheet and a screen content width to a content style; invoke forwards both arguments
 * to the mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.mappings.mapScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle

internal object ScreenContentStyleReference :
  (MarketStylesheet, ScreenContent.ContentWidth) -> MarketScreenContentStyle by
  ::mapScreenContentStyle
