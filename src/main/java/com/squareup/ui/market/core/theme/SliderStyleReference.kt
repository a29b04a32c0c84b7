/*
 * Derives the slider style from a stylesheet by delegating invoke to the mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle

internal object SliderStyleReference : (MarketStylesheet) -> MarketSliderStyle by ::mapSliderStyle
