/*
 * Derives the segmented control style from a stylesheet; invoke is delegated to the mapping
 * function unchanged.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSegmentedControlStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle

internal object SegmentedControlStyleReference :
  (MarketStylesheet) -> MarketSegmentedControlStyle by ::mapSegmentedControlStyle
