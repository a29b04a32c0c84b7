/*
 * Derives the radio style from a stylesheet; invoke simply forwards to the mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRadioStyle
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle

internal object RadioStyleReference : (MarketStylesheet) -> MarketRadioStyle by ::mapRadioStyle
