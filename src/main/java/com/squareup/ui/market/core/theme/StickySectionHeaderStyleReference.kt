/*
 * Derives the sticky section header style from a stylesheet; invoke forwards directly to the
 * mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle

internal object StickySectionHeaderStyleReference :
    (MarketStylesheet) -> MarketStickySectionHeaderStyle by ::mapStickySectionHeaderStyle
