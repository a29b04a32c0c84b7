/*
 * Derives the stylesheet's spacings from a stylesheet via the mapping.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSpacings

internal object SpacingsReference : (MarketStylesheet) -> MarketStylesheet.Spacings by ::mapSpacings
