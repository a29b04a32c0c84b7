/*
 * Derives the scrolling table style through a stylesheet extension function, whose reference takes
 * the stylesheet as its parameter.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapScrollingTableStyle
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle

internal object ScrollingTableStyleReference : (MarketStylesheet) -> MarketScrollingTableStyle by
MarketStylesheet::mapScrollingTableStyle
